/*
 * Holds layout coordinates, timing, colour and text arrays shared by the menu screens that extend
 * it. InfoMenu, for example, reads mainLayout, lineHeight, frameDelay and bgColor and fills the
 * four String arrays. Every screen position is computed once, at construction, from Screen.left
 * and Screen.top, so a later change to those does not move an existing instance's layout.
 */
package unnamed;

import java.util.Random;

public class MenuLayout {

    String[] mainItems;
    String[] optionItems;
    String[] subItems;
    String[] descLines;
    /**
     * Milliseconds InfoMenu.run sleeps after each pass. Since input is taken every fourth pass, a
     * held key repeats roughly every 4 × 33 = 132 ms plus drawing time.
     */
    long frameDelay = 33;
    /**
     * Seeded with the current time, so each run gets a different sequence.
     */
    Random random = new Random(System.currentTimeMillis());
    int panelHeight = 64;
    /**
     * originX and originY must stay declared before the arrays that use them, because field
     * initialisers run top to bottom and a forward reference by simple name would not compile.
     */
    int originX = Screen.left;
    int originY = Screen.top;
    /**
     * cursorRects and most arrays below hold x,y pairs, with x at even indices and y at odd ones,
     * each offset from the origin; footerRects instead groups x, y and a plain 18 in threes.
     */
    int[] cursorRects = new int[]{originX + 37, originY + 78, originX + 69, originY + 87};
    int[] arrowRects = new int[]{originX + 73, originY + 75, originX + 96, originY + 77};
    int offsetX = -6;
    int offsetY = 52;
    int[] mainRects = new int[]{originX + 6, originY + 23, originX + 56, originY + 23, originX + 56, originY + 27, originX + 85, originY + 42, originX + 121, originY + 42, originX + 57, originY + 50, originX + 85, originY + 55, originX + 121, originY + 55, originX + 57, originY + 63, originX + 155, originY + 36, originX + 170, originY + 50, originX + 170, originY + 62};
    int[] directions = new int[]{-1, 0, 1};
    int[] titleRects = new int[]{originX + 115, originY + 178, originX + 166, originY + 183};
    int[] helpRects = new int[]{originX + 42, originY + 72, originX + 106, originY + 72};
    int[][] sliderRects = new int[][]{{originX + 44, originY + 72, originX + 52, originY + 72}, {originX + 108, originY + 72, originX + 116, originY + 72}};
    int[] scrollRects = new int[]{originX + 9, originY + 83, originX + 25, originY + 81, originX + 80, originY + 73, originX + 80, originY + 71, originX + 80, originY + 184, originX + 80, originY + 186};
    int listStepX = 82;
    int rowHeight = 18;
    int[] gridRects = new int[]{originX + 7, originY + 75, originX + 55, originY + 78, originX + 55, originY + 91, originX + 55, originY + 104, originX + 55, originY + 117, originX + 55, originY + 130, originX + 55, originY + 143, originX + 55, originY + 156, originX + 55, originY + 169, originX + 69, originY + 75, originX + 121, originY + 75, originX + 116, originY + 78, originX + 168, originY + 78};
    int[] iconRects = new int[]{originX + 10, originY + 70, originX + 11, originY + 73, originX + 26, originY + 72, originX + 1, originY + 74, originX + 6, originY + 182, originX + 157, originY + 167, originX + 159, originY + 87, originX + 159, originY + 167};
    int iconStepX = 75;
    int iconStepY = 18;
    int pageSize = 5;
    int[] footerRects = new int[]{originX + 70, originY + 91, 18, originX + 86, originY + 90, 18};
    int titleX = originX + 4;
    int titleY = originY + 22;
    int itemX = originX + 42;
    int itemY = originY + 27;
    int zero = 0;
    int padding = 4;
    int cellSize = 16;
    int sliderX = 27;
    int sliderY = 27;
    int textX = originX + 10;
    int textY = originY + 4;
    int valueX = originX + 60;
    int valueY = originY + 94;
    int labelX = originX + 4;
    int labelY = originY + 85;
    int[] hintRects = new int[]{originX + 4, originY + 82, originX + 21, originY + 85, originX + 35, originY + 84};
    /**
     * Vertical distance between rows; row i is drawn at its base y plus 18 × i, so row 3 sits 54
     * px down.
     */
    int lineHeight = 18;
    int rightX = originX + 6;
    int rightY = originY + 175;
    int fontSize = 2;
    int fontStyle = 5;
    /**
     * InfoMenu fills its highlight buffer with this value and draws it with alpha processing, so
     * the top byte acts as alpha.
     */
    int bgColor = -2007556337;
    /**
     * Read by InfoMenu as x,y pairs: 0/1 is the first main item, 2/3 the ON/OFF label, 6/7 the
     * highlight bar and cursor, 10/11 the option list, 12/13 the centre of the sub list, 14/15 the
     * centre of the description, 16/17 the up arrow, 18/19 the down arrow and 20/21 the volume
     * bar.
     */
    int[] mainLayout = new int[]{originX + 41, originY + 51, originX + 115, originY + 51, originX + 100, originY + 54, originX + 4, originY + 52, originX + 4, originY + 40, originX + 24, originY + 60, originX + 88, originY + 60, originX + 88, originY + 20, originX + 83, originY + 46, originX + 83, originY + 176, originX + 121, originY + 76};
    int[] subLayout = new int[]{originX + 30, originY + 40, originX + 104, originY + 40, originX + 4, originY + 42, originX + 4, originY + 41, originX + 4, originY + 40, originX + 24, originY + 48, originX + 88, originY + 48, originX + 88, originY + 50, originX + 83, originY + 35, originX + 83, originY + 155, originX + 104, originY + 65};
    int[] optionLayout = new int[]{originX + 4, originY + 35, originX + 26, originY + 38, originX + 41, originY + 37, originX + 160, originY + 38, originX + 6, originY + 36};
    int[] listLayout = new int[]{originX + 4, originY + 35, originX + 28, originY + 38, originX + 43, originY + 37, originX + 160, originY + 38, originX + 6, originY + 36};
    int[] cursorLayout = new int[]{originX + 115, originY + 85, originX + 115, originY + 148};
}
