package app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Loaded rows in order: titles.get(n) and values.get(n) make row n.
 */
public class LoadResult {

    public final List<String> titles = new ArrayList<>();
    public final List<String> values = new ArrayList<>();

    public void add(String title, String value) {
        titles.add(title);
        values.add(value);
    }
}
