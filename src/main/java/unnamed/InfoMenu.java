/*
 * Runs an options and information menu on a GameCanvas. The constructor loads the background, the
 * cursor and arrow sprites and the text lists, and run() then loops until finished is set,
 * handling keys and redrawing on each pass. The screen byte selects both what input does and what
 * is drawn: 0 is the main list with the sound toggle and volume bar, 1 and 2 are scrollable lists
 * of optionItems and subItems, and 3 shows descLines. The loop ends from screen 0, either by the
 * back key or by the resume and exit entries. Positions and timing come from mainLayout and other
 * values inherited from MenuLayout.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public final class InfoMenu extends MenuLayout {

    /**
     * Index of the first list row shown on screens 1 and 2; up and down keep it between 0 and
     * scrollMax.
     */
    private int scrollPos;
    /**
     * Set on entering screen 1 or 2 to the list length minus visibleRows. For example, 10 items
     * and 6 rows give 4, so pages run from rows 0–5 to rows 4–9.
     */
    private int scrollMax;
    /**
     * Counts passes since the last handled key, and input is handled only once it exceeds 3. It is
     * reset only while a key is down, so after an idle spell the first press acts at once, while a
     * held key repeats every fourth pass.
     */
    private int frameCounter = 0;
    /**
     * Size of the highlight bar drawn behind the selected main row; pixelBuffer holds 168 × 18 =
     * 3024 pixels.
     */
    private int bufferWidth = 168;
    private int bufferHeight = 18;
    /**
     * Rows drawn per page on screens 1 and 2; it is also subtracted from the list length to get
     * scrollMax.
     */
    private int visibleRows = 6;
    private GameCanvas canvas;
    private Graphics graphics;
    private Image background;
    private boolean finished;
    /**
     * Used only for the ON/OFF label; it starts from Options.soundOn and is flipped together with
     * each Options.toggleSound call.
     */
    private boolean soundOn;
    private int[] pixelBuffer;
    private Sprite cursorSprite;
    private Sprite arrowSprite;
    /**
     * Step sizes for volume changes. Each repeat in one direction adds one to that direction's
     * step and zeroes the other, so from volume 50 three left steps request 49, 47, then 44. A
     * step is reset only by pressing the opposite direction.
     */
    private int leftSteps;
    private int rightSteps;
    /**
     * Selected row in mainItems on screen 0; up and down wrap between 0 and the last row.
     */
    private int cursorIndex;
    /**
     * Set to 5 only when every load step in the constructor completes without an exception.
     */
    private byte loadState;
    /**
     * Current page: 0 is the main list, 1 the optionItems list, 2 the subItems list and 3
     * descLines; it starts at 0.
     */
    private byte screen;

    public InfoMenu(GameCanvas canvas, Graphics graphics) {
        this.canvas = canvas;
        this.graphics = graphics;
        // Any exception after the background load skips the remaining setup and can leave the
        // sprites or text arrays null, but the constructor still finishes.
        try {
            try {
                background = Image.createImage("/images/system/info_bg.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            pixelBuffer = new int[bufferWidth * bufferHeight];
            // Every pixel of the highlight bar gets bgColor. drawRGB is later called with alpha
            // processing on, so the colour's top byte sets how much of the background shows
            // through.
            for (int p = 0; p < pixelBuffer.length; p++) {
                pixelBuffer[p] = bgColor;
            }
            // Both sprite fields are null here, so loadSprite always loads. The cursor uses the
            // whole image as one frame, while the arrow is cut into 15 × 12 frames; run() shows
            // frame 0 as the up arrow and frame 1 as the down arrow.
            cursorSprite = loadSprite(cursorSprite, "system/", "title_cursor.png", 0, 0);
            arrowSprite = loadSprite(arrowSprite, "system/", "info_updown.png", 15, 12);
            subItems = Texts.getSubItems();
            optionItems = Texts.getOptionItems();
            descLines = Texts.getDescLines();
            mainItems = Texts.getMainItems();
            cursorIndex = 0;
            System.gc();
            loadState = 5;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the try so run() can start its loop even if loading failed.
        finished = false;
        soundOn = Options.soundOn;
        graphics.getFont().stringWidth(Texts.getSampleText());
        graphics.getFont().getHeight();
    }

    /**
     * Returns the given sprite untouched when it is not null, so only a missing sprite is loaded.
     * Frame size is used only when both width and height are at least 1; otherwise the image
     * becomes a single-frame Sprite. On any load failure it prints the folder and file name and
     * returns null.
     */
    private static Sprite loadSprite(Sprite sprite, String folder, String fileName, int frameWidth, int frameHeight) {
        if (sprite == null) {
            try {
                sprite = frameWidth >= 1 && frameHeight >= 1
                        ? new Sprite(Image.createImage("/images/" + folder + fileName), frameWidth, frameHeight)
                        : new Sprite(Image.createImage("/images/" + folder + fileName));
            } catch (Exception ex) {
                System.out.println("path = " + folder + " err!!");
                System.err.println("image's name = " + fileName + " err!!");
                ex.printStackTrace();
                return null;
            }
        }
        return sprite;
    }

    /**
     * Blocks the calling thread until finished is true. Each pass handles input, draws the current
     * screen, flushes it to the canvas and sleeps frameDelay ms.
     */
    public final void run() {
        while (!finished) {
            try {
                // getKeyStates returns a bit mask of held keys, and the branches below test it for
                // exact values.
                int keyStates = canvas.getKeyStates();
                if (++frameCounter > 3) {
                    // Key states are compared with ==, so two keys held together match none of the
                    // direction branches.
                    if (keyStates == GameCanvas.UP_PRESSED) {
                        switch (screen) {
                            case 0:
                                // Wraps to the last row, so pressing up on row 0 of a 7-item list
                                // selects row 6.
                                if (--cursorIndex < 0) {
                                    cursorIndex = mainItems.length - 1;
                                }
                                break;
                            case 1:
                            case 2:
                                // Lists clamp at the top and, below, at scrollMax instead of
                                // wrapping.
                                if (--scrollPos < 0) {
                                    scrollPos = 0;
                                }
                                break;
                            default:
                                break;
                        }
                    } else if (keyStates == GameCanvas.DOWN_PRESSED) {
                        switch (screen) {
                            case 0:
                                if (++cursorIndex > mainItems.length - 1) {
                                    cursorIndex = 0;
                                }
                                break;
                            case 1:
                            case 2:
                                if (++scrollPos > scrollMax) {
                                    scrollPos = scrollMax;
                                }
                                break;
                            default:
                                break;
                        }
                    } else if (keyStates == GameCanvas.LEFT_PRESSED) {
                        switch (screen) {
                            case 0:
                                switch (cursorIndex) {
                                    // Only the volume row, index 1, reacts to left and right;
                                    // other rows fall through to break.
                                    case 1:
                                        // Holding the key lowers the volume in growing steps.
                                        rightSteps = 0;
                                        leftSteps++;
                                        Options.setVolume(Sound.player, Options.getVolume() - leftSteps);
                                    default:
                                        break;
                                }
                            default:
                                break;
                        }
                    } else if (keyStates == GameCanvas.RIGHT_PRESSED) {
                        switch (screen) {
                            case 0:
                                switch (cursorIndex) {
                                    case 1:
                                        rightSteps++;
                                        leftSteps = 0;
                                        Options.setVolume(Sound.player, Options.getVolume() + rightSteps);
                                    default:
                                        break;
                                }
                            default:
                                break;
                        }
                    } else if (keyStates != GameCanvas.FIRE_PRESSED && keyStates != -6) {
                        if (keyStates == -7 || keyStates == GameCanvas.KEY_STAR) {
                            switch (screen) {
                                case 0:
                                    // Back on the main page ends the loop without calling
                                    // MainMenu.
                                    finished = true;
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                    // Back from any subpage returns to the main page and keeps
                                    // cursorIndex as it was.
                                    screen = 0;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // Select: row 0 toggles sound, rows 2 and 3 open the scroll lists at the
                        // top, row 4 opens the description page, and rows 5 and 6 resume or exit
                        // the game and end this loop; row 1 does nothing here.
                        switch (screen) {
                            case 0:
                                switch (cursorIndex) {
                                    case 0:
                                        soundOn = !soundOn;
                                        Options.toggleSound();
                                        break;
                                    case 2:
                                        screen = 1;
                                        scrollPos = 0;
                                        scrollMax = optionItems.length - visibleRows;
                                        break;
                                    case 3:
                                        scrollPos = 0;
                                        scrollMax = subItems.length - visibleRows;
                                        screen = 2;
                                        break;
                                    case 4:
                                        // Falls through to the break after setting screen 3.
                                        screen = 3;
                                    case 1:
                                    default:
                                        break;
                                    case 5:
                                        finished = true;
                                        // finished is set before resumeGame is called, so this
                                        // loop exits after the current pass has drawn and flushed.
                                        MainMenu.instance.resumeGame();
                                        break;
                                    case 6:
                                        finished = true;
                                        MainMenu.instance.exitGame(false);
                                        break;
                                }
                            default:
                                break;
                        }
                    }
                    // Resetting only when a key is held restarts the four-pass wait after every
                    // handled press.
                    if (keyStates != 0) {
                        frameCounter = 0;
                    }
                }
                // The background is redrawn first on each pass, which covers whatever the previous
                // pass drew.
                graphics.drawImage(background, Screen.left, Screen.top, Graphics.TOP | Graphics.LEFT);
                if (screen == 0) {
                    // The highlight bar and cursor sit on the selected row at y = mainLayout[7] +
                    // cursorIndex × lineHeight, so row 2 is 36 px below row 0.
                    graphics.drawRGB(pixelBuffer, 0, bufferWidth, mainLayout[6], mainLayout[7] + cursorIndex * lineHeight, bufferWidth, bufferHeight, true);
                    cursorSprite.setPosition(mainLayout[6], mainLayout[7] + cursorIndex * lineHeight);
                    cursorSprite.paint(graphics);
                    graphics.setColor(Screen.textColor);
                    for (int i = 0; i < mainItems.length; i++) {
                        graphics.drawString(mainItems[i], mainLayout[0], mainLayout[1] + lineHeight * i, Graphics.TOP | Graphics.LEFT);
                    }
                    graphics.drawString(soundOn ? "ON" : "OFF", mainLayout[2], mainLayout[3], Graphics.TOP | Graphics.LEFT);
                    graphics.setColor(4733454);
                    // Drawn in order: outline, empty fill, then the filled part on top.
                    graphics.drawRect(mainLayout[20], mainLayout[21], 50, 7);
                    graphics.setColor(5639951);
                    graphics.fillRect(mainLayout[20], mainLayout[21], 50, 7);
                    graphics.setColor(15256174);
                    // The filled width scales the volume to a 50 px bar; volume 73 gives 73 × 50 /
                    // 100 = 36 px by integer division.
                    graphics.fillRect(mainLayout[20], mainLayout[21], Options.getVolume() * 50 / 100, 7);
                } else if (screen == 1) {
                    for (int i = 0; i < visibleRows; i++) {
                        graphics.setColor(Screen.textColor);
                        // Draws visibleRows rows starting at scrollPos, so row i shows
                        // optionItems[scrollPos + i].
                        graphics.drawString(optionItems[scrollPos + i], mainLayout[10], mainLayout[11] + lineHeight * i, Graphics.TOP | Graphics.LEFT);
                    }
                    // The up arrow shows when rows are hidden above, and the down arrow shows
                    // while scrollPos is below scrollMax.
                    if (scrollPos > 0) {
                        arrowSprite.setFrame(0);
                        arrowSprite.setPosition(mainLayout[16], mainLayout[17]);
                        arrowSprite.paint(graphics);
                    }
                    if (scrollPos < scrollMax) {
                        arrowSprite.setFrame(1);
                        arrowSprite.setPosition(mainLayout[18], mainLayout[19]);
                        arrowSprite.paint(graphics);
                    }
                } else if (screen == 2) {
                    graphics.setColor(Screen.textColor);
                    for (int i = 0; i < visibleRows; i++) {
                        // Rows here are centred on mainLayout[12] by HCENTER, unlike the
                        // left-aligned option list.
                        graphics.drawString(subItems[scrollPos + i], mainLayout[12], mainLayout[13] + lineHeight * i, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (scrollPos > 0) {
                        arrowSprite.setFrame(0);
                        arrowSprite.setPosition(mainLayout[16], mainLayout[17]);
                        arrowSprite.paint(graphics);
                    }
                    if (scrollPos < scrollMax) {
                        arrowSprite.setFrame(1);
                        arrowSprite.setPosition(mainLayout[18], mainLayout[19]);
                        arrowSprite.paint(graphics);
                    }
                } else if (screen == 3) {
                    graphics.setColor(Screen.textColor);
                    // Shows all descLines at once, with no scrolling.
                    for (int i = 0; i < descLines.length; i++) {
                        graphics.drawString(descLines[i], mainLayout[14], mainLayout[15] + lineHeight * i, Graphics.TOP | Graphics.HCENTER);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            canvas.flushGraphics();
            try {
                Thread.sleep(frameDelay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
