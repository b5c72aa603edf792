/*
 * Holds game state in two layers: static flags and counters that exist once for the whole program,
 * and per-instance player fields plus a set of private byte arrays keyed by numeric ids.
 * commandIds lists those 66 ids in the same order the arrays are declared. getDataBlock maps an id
 * to its array, so a caller can walk commandIds and fetch each block in turn. createEffect is a
 * separate static factory that builds an Effect from a fixed image name and int table for ids 1 to
 * 7. No method here reads or writes the static fields.
 */
package unnamed;

public final class GameData {

    /**
     * Static fields exist once per class, so every GameData instance and every other class sees
     * the same values, and a change made anywhere applies program-wide.
     */
    public static int speedLevel = 1;
    public static int selectedIndex = 0;
    static String cachedText;
    static boolean vibrationOn = true;
    static String cachedPath;
    public static boolean loadingFlag = false;
    static boolean dirtyFlag = false;
    public static boolean saveRequested = false;
    public static boolean gameOver = false;
    /**
     * Public, static and not final, so any code can reassign it at runtime.
     */
    public static int maxStage = 69;
    /**
     * Every new GameData starts from these values: an empty name, zero lives and gold, and nonzero
     * defaults only for the rank and the three slots.
     */
    public String playerName = "";
    /**
     * The byte fields hold only -128 to 127 and wrap past 127 if incremented, unlike gold, which
     * is an int.
     */
    public byte lifeCount = 0;
    public int gold = 0;
    public byte rankLevel = 4;
    public byte slotA = 5;
    public byte slotB = 4;
    public byte slotC = 4;
    /**
     * All 41 flags start false and both counters start at 0, because Java zero-fills new arrays.
     */
    public boolean[] unlockedFlags = new boolean[41];
    public int[] counters = new int[2];
    /**
     * Lists the 66 block ids in the declaration order of the data fields below, not in numeric
     * order: 37 comes after 9, and 40 after 15. Every id here has a matching case in getDataBlock,
     * so iterating this array never yields a null block. Adding a block means adding a field, a
     * case and an entry here together, or the three fall out of step.
     */
    public short[] commandIds = new short[]{0, 1, 2, 5, 6, 7, 8, 9, 37, 11, 12, 13, 14, 15, 40, 16, 17, 19, 22, 23, 24, 28, 29, 30, 31, 38, 39, 33, 34, 35, 41, 42, 43, 44, 46, 53, 47, 48, 54, 55, 56, 57, 58, 59, 60, 61, 63, 64, 66, 67, 68, 69, 74, 75, 76, 77, 78, 79, 85, 86, 88, 91, 92, 93, 94, 97};
    /**
     * Each block is a fixed-length byte array that is zero-filled at creation. Most hold one byte,
     * and a few are longer: data8 holds 21, data37 17, data15 and data38 19, and data56 and data66
     * 18. Each field name carries the same number as the id that getDataBlock maps to it.
     */
    private byte[] data0 = new byte[1];
    private byte[] data1 = new byte[1];
    private byte[] data2 = new byte[1];
    private byte[] data5 = new byte[1];
    private byte[] data6 = new byte[1];
    private byte[] data7 = new byte[1];
    private byte[] data8 = new byte[21];
    private byte[] data9 = new byte[1];
    private byte[] data37 = new byte[17];
    private byte[] data11 = new byte[1];
    private byte[] data12 = new byte[1];
    private byte[] data13 = new byte[1];
    private byte[] data14 = new byte[1];
    private byte[] data15 = new byte[19];
    private byte[] data40 = new byte[1];
    private byte[] data16 = new byte[1];
    private byte[] data17 = new byte[1];
    private byte[] data19 = new byte[1];
    private byte[] data22 = new byte[1];
    private byte[] data23 = new byte[1];
    private byte[] data24 = new byte[1];
    private byte[] data28 = new byte[1];
    private byte[] data29 = new byte[1];
    private byte[] data30 = new byte[1];
    private byte[] data31 = new byte[1];
    private byte[] data38 = new byte[19];
    private byte[] data39 = new byte[1];
    private byte[] data33 = new byte[1];
    private byte[] data34 = new byte[1];
    private byte[] data35 = new byte[1];
    private byte[] data41 = new byte[1];
    private byte[] data42 = new byte[1];
    private byte[] data43 = new byte[1];
    private byte[] data44 = new byte[1];
    private byte[] data46 = new byte[1];
    private byte[] data53 = new byte[1];
    private byte[] data47 = new byte[1];
    private byte[] data48 = new byte[1];
    private byte[] data54 = new byte[1];
    private byte[] data55 = new byte[1];
    private byte[] data56 = new byte[18];
    private byte[] data57 = new byte[1];
    private byte[] data58 = new byte[1];
    private byte[] data59 = new byte[1];
    private byte[] data60 = new byte[1];
    private byte[] data61 = new byte[1];
    private byte[] data63 = new byte[1];
    private byte[] data64 = new byte[1];
    private byte[] data66 = new byte[18];
    private byte[] data67 = new byte[1];
    private byte[] data68 = new byte[1];
    private byte[] data69 = new byte[1];
    private byte[] data74 = new byte[1];
    private byte[] data75 = new byte[1];
    private byte[] data76 = new byte[1];
    private byte[] data77 = new byte[1];
    private byte[] data78 = new byte[1];
    private byte[] data79 = new byte[1];
    private byte[] data85 = new byte[1];
    private byte[] data86 = new byte[1];
    private byte[] data88 = new byte[1];
    private byte[] data91 = new byte[1];
    private byte[] data92 = new byte[1];
    private byte[] data93 = new byte[1];
    private byte[] data94 = new byte[1];
    private byte[] data97 = new byte[1];

    /**
     * Builds a new Effect for ids 1 to 7 and returns null for any other id, including 0 and
     * negatives, so callers must check the result. In every case the third constructor argument
     * equals the length of the int array passed with it, for example 6 entries for id 1 and 7 for
     * id 7. The image file number does not always follow the id: id 4 loads effect05.png and id 5
     * loads effect04.png.
     */
    public static Effect createEffect(int id) {
        Effect effect;
        switch (id) {
            case 1:
                // A new Effect is created on every call and nothing is cached, so two calls with
                // the same id give two separate objects.
                effect = new Effect("effect01.png", 0, 2, 6, new int[]{50, 50, 150, 150, 50, 50});
                break;
            case 2:
                effect = new Effect("effect02.png", 0, 0, 4, new int[]{120, 150, 150, 150});
                break;
            case 3:
                effect = new Effect("effect03.png", 0, 0, 6, new int[]{150, 150, 150, 150, 50, 50});
                break;
            case 4:
                effect = new Effect("effect05.png", 0, 0, 4, new int[]{200, 200, 200, 200});
                break;
            case 5:
                effect = new Effect("effect04.png", 0, 0, 4, new int[]{120, 150, 200, 200});
                break;
            case 6:
                effect = new Effect("effect06.png", 0, 0, 4, new int[]{200, 300, 200, 300});
                break;
            case 7:
                effect = new Effect("effect07.png", 0, 0, 7, new int[]{200, 200, 200, 200, 200, 500, 200});
                break;
            default:
                effect = null;
                break;
        }
        return effect;
    }

    /**
     * Returns the array object held in the field, not a copy. Writing into the returned array
     * therefore changes this GameData's state directly, and a later call for the same id sees the
     * change. Ids with no case, such as 3, 4, 10 or 98, return null. Length depends on the id, so
     * callers should use block.length rather than assume one byte.
     */
    public final byte[] getDataBlock(int id) {
        byte[] block;
        switch (id) {
            case 0:
                block = data0;
                break;
            case 1:
                block = data1;
                break;
            case 2:
                block = data2;
                break;
            case 5:
                block = data5;
                break;
            case 6:
                block = data6;
                break;
            case 7:
                block = data7;
                break;
            case 8:
                block = data8;
                break;
            case 9:
                block = data9;
                break;
            case 11:
                block = data11;
                break;
            case 12:
                block = data12;
                break;
            case 13:
                block = data13;
                break;
            case 14:
                block = data14;
                break;
            case 15:
                block = data15;
                break;
            case 16:
                block = data16;
                break;
            case 17:
                block = data17;
                break;
            case 19:
                block = data19;
                break;
            case 22:
                block = data22;
                break;
            case 23:
                block = data23;
                break;
            case 24:
                block = data24;
                break;
            case 28:
                block = data28;
                break;
            case 29:
                block = data29;
                break;
            case 30:
                block = data30;
                break;
            case 31:
                block = data31;
                break;
            case 33:
                block = data33;
                break;
            case 34:
                block = data34;
                break;
            case 35:
                block = data35;
                break;
            case 37:
                block = data37;
                break;
            case 38:
                block = data38;
                break;
            case 39:
                block = data39;
                break;
            case 40:
                block = data40;
                break;
            case 41:
                block = data41;
                break;
            case 42:
                block = data42;
                break;
            case 43:
                block = data43;
                break;
            case 44:
                block = data44;
                break;
            case 46:
                block = data46;
                break;
            case 47:
                block = data47;
                break;
            case 48:
                block = data48;
                break;
            case 53:
                block = data53;
                break;
            case 54:
                block = data54;
                break;
            case 55:
                block = data55;
                break;
            case 56:
                block = data56;
                break;
            case 57:
                block = data57;
                break;
            case 58:
                block = data58;
                break;
            case 59:
                block = data59;
                break;
            case 60:
                block = data60;
                break;
            case 61:
                block = data61;
                break;
            case 63:
                block = data63;
                break;
            case 64:
                block = data64;
                break;
            case 66:
                block = data66;
                break;
            case 67:
                block = data67;
                break;
            case 68:
                block = data68;
                break;
            case 69:
                block = data69;
                break;
            case 74:
                block = data74;
                break;
            case 75:
                block = data75;
                break;
            case 76:
                block = data76;
                break;
            case 77:
                block = data77;
                break;
            case 78:
                block = data78;
                break;
            case 79:
                block = data79;
                break;
            case 85:
                block = data85;
                break;
            case 86:
                block = data86;
                break;
            case 88:
                block = data88;
                break;
            case 91:
                block = data91;
                break;
            case 92:
                block = data92;
                break;
            case 93:
                block = data93;
                break;
            case 94:
                block = data94;
                break;
            case 97:
                block = data97;
                break;
            // Reached for any id that is not listed in commandIds.
            default:
                block = null;
                break;
        }
        return block;
    }
}
