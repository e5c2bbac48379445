package tools.app.systemrepair.Clean;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.app.progresviews.ProgressLine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.progress.animation.ProgressLineAnimator;

import tools.app.systemrepair.R;

/**
 * Shows the external storage in use on a line, lists the .tmp, .temp and .log files found there
 * and deletes them when clean is tapped.
 */
public class CleanActivity extends Activity {

    public ProgressLine progressLine;
    public TextView resultText;
    public Button cleanButton;
    public List<File> junkFiles = new ArrayList<>();
    public ScanThread scanThread;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_clean);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        progressLine = findViewById(R.id.progress_line);
        resultText = findViewById(R.id.text_result);
        cleanButton = findViewById(R.id.btn_clean);
        cleanButton.setOnClickListener(new CleanClickListener(this));
        File storage = Environment.getExternalStorageDirectory();
        long total = storage.getTotalSpace();
        int used = total > 0 ? (int) ((total - storage.getFreeSpace()) * 100 / total) : 0;
        ValueAnimator animator = ValueAnimator.ofInt(0, used);
        animator.setDuration(1500);
        animator.addUpdateListener(new ProgressLineAnimator(progressLine));
        animator.start();
        resultText.setText(R.string.clean_scanning);
        // The walk of the whole storage runs off the main thread; ShowFilesRunnable brings the
        // result back and enables the button.
        cleanButton.setEnabled(false);
        scanThread = new ScanThread(this, storage);
        scanThread.start();
    }

    /** Adds every file under dir whose name ends in .tmp, .temp or .log. */
    public static void findJunk(File dir, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findJunk(file, found);
            } else if (file.getName().endsWith(".tmp") || file.getName().endsWith(".temp") || file.getName().endsWith(".log")) {
                found.add(file);
            }
        }
    }

    public void showFiles(List<File> files) {
        junkFiles = files;
        cleanButton.setEnabled(true);
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        resultText.setText(getString(R.string.clean_found, files.size(), Formatter.formatFileSize(this, size)));
    }

    /** Deletes the files found and shows how many went and how much space that freed. */
    public void clean() {
        if (junkFiles.isEmpty()) {
            Toast.makeText(this, R.string.clean_none, Toast.LENGTH_SHORT).show();
            return;
        }
        int deleted = 0;
        long freed = 0;
        for (File file : junkFiles) {
            long size = file.length();
            if (file.delete()) {
                deleted++;
                freed += size;
            }
        }
        junkFiles = new ArrayList<>();
        resultText.setText(getString(R.string.clean_freed, deleted, Formatter.formatFileSize(this, freed)));
    }
}
