/*
 * Index constants and attribute id arrays for two styleable groups, ProgressLine and
 * ProgressWheel. Each index gives a position in its own group's array, so ProgressLine_value,
 * which is 6, selects the seventh entry of ProgressLine.
 */
package ui.styleable;

public final class Styleable {

    /**
     * The indices in each group start at 0 and follow the character order of the attribute names.
     */
    public static final int ProgressLine_definition = 0;
    public static final int ProgressLine_lineBarWidth = 1;
    public static final int ProgressLine_lineDefTextSize = 2;
    public static final int ProgressLine_lineProgressColor = 3;
    public static final int ProgressLine_underLineColor = 4;
    public static final int ProgressLine_underLineSize = 5;
    public static final int ProgressLine_value = 6;
    public static final int ProgressLine_valueDefTextSize = 7;
    public static final int ProgressLine_valuePercentage = 8;

    public static final int ProgressWheel_barWidth = 0;
    public static final int ProgressWheel_countText = 1;
    public static final int ProgressWheel_countTextColor = 2;
    public static final int ProgressWheel_countTextSize = 3;
    public static final int ProgressWheel_defTextColor = 4;
    public static final int ProgressWheel_defTextSize = 5;
    public static final int ProgressWheel_definitionText = 6;
    public static final int ProgressWheel_marginBtwText = 7;
    public static final int ProgressWheel_percentage = 8;
    public static final int ProgressWheel_progressColor = 9;
    public static final int ProgressWheel_rimColor = 10;


    /**
     * Nine entries, which match the ProgressLine indices 0 to 8, so this order must stay in step
     * with those constants.
     */
    public static final int[] ProgressLine = {
            0x7f04010d,
            0x7f04021d,
            0x7f04021e,
            0x7f040220,
            0x7f04033e,
            0x7f04033f,
            0x7f040342,
            0x7f040343,
            0x7f040344
    };
    /**
     * Eleven entries for the ProgressWheel indices 0 to 10; reordering either the entries or the
     * constants breaks lookups by index.
     */
    public static final int[] ProgressWheel = {
            0x7f04005e,
            0x7f0400fc,
            0x7f0400fd,
            0x7f0400fe,
            0x7f04010a,
            0x7f04010b,
            0x7f04010e,
            0x7f040233,
            0x7f040289,
            0x7f040292,
            0x7f0402a4
    };
}
