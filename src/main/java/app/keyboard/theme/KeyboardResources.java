/*
 * Holds static lookup tables for keyboard theming and language choice, all built once when the
 * class is first loaded. The tables are R.drawable values for backgrounds and for key, space, mode
 * and popup entries, colors parsed from hex strings, language labels with numeral and alphabet
 * samples, and per-script lists of Unicode code points. The class has no methods, so callers read
 * entries by index. Several tables share a length, so one index stays in range across them: the
 * default, palette, press-palette and color tables and keyLayoutTypes hold 16 entries, the plain
 * and mixed tables 25, and the four language tables 10. Every field is public, static and not
 * final, so an assignment or element write anywhere is seen by every reader.
 */
package app.keyboard.theme;

import android.graphics.Color;

import black.orange.hindi.keyboard.corner.R;

/**
 * Nothing here needs an instance; the static initializer runs every Color.parseColor call below,
 * so an unparseable color string would surface as an ExceptionInInitializerError on first use of
 * any field, not just the color tables.
 */
public class KeyboardResources {
    /**
     * Sixteen background entries in plain numeric order, so index i holds default_bg(i+1), e.g.
     * index 0 is default_bg1 and index 15 is default_bg16.
     */
    public static int[] defaultBackgroundIds = new int[]{
            R.drawable.default_bg1,
            R.drawable.default_bg2,
            R.drawable.default_bg3,
            R.drawable.default_bg4,
            R.drawable.default_bg5,
            R.drawable.default_bg6,
            R.drawable.default_bg7,
            R.drawable.default_bg8,
            R.drawable.default_bg9,
            R.drawable.default_bg10,
            R.drawable.default_bg11,
            R.drawable.default_bg12,
            R.drawable.default_bg13,
            R.drawable.default_bg14,
            R.drawable.default_bg15,
            R.drawable.default_bg16
    };
    /**
     * Sixteen default key entries in the same plain order as defaultBackgroundIds, index i holding
     * default_key(i+1), so the two tables match position for position.
     */
    public static int[] defaultKeyIds = new int[]{
            R.drawable.default_key1,
            R.drawable.default_key2,
            R.drawable.default_key3,
            R.drawable.default_key4,
            R.drawable.default_key5,
            R.drawable.default_key6,
            R.drawable.default_key7,
            R.drawable.default_key8,
            R.drawable.default_key9,
            R.drawable.default_key10,
            R.drawable.default_key11,
            R.drawable.default_key12,
            R.drawable.default_key13,
            R.drawable.default_key14,
            R.drawable.default_key15,
            R.drawable.default_key16
    };
    /**
     * All 25 key backgrounds in numeric order, index i holding key_bg(i+1); the 16-entry palette
     * below draws only on numbers 6 to 21, so numbers 1 to 5 and 22 to 25 appear only here and in
     * the mixed table.
     */
    public static int[] keyBackgroundIds = new int[]{
            R.drawable.key_bg1,
            R.drawable.key_bg2,
            R.drawable.key_bg3,
            R.drawable.key_bg4,
            R.drawable.key_bg5,
            R.drawable.key_bg6,
            R.drawable.key_bg7,
            R.drawable.key_bg8,
            R.drawable.key_bg9,
            R.drawable.key_bg10,
            R.drawable.key_bg11,
            R.drawable.key_bg12,
            R.drawable.key_bg13,
            R.drawable.key_bg14,
            R.drawable.key_bg15,
            R.drawable.key_bg16,
            R.drawable.key_bg17,
            R.drawable.key_bg18,
            R.drawable.key_bg19,
            R.drawable.key_bg20,
            R.drawable.key_bg21,
            R.drawable.key_bg22,
            R.drawable.key_bg23,
            R.drawable.key_bg24,
            R.drawable.key_bg25
    };
    /**
     * Same 25 positions as keyBackgroundIds, but only indices 0 to 4 keep plain key_bg1 to
     * key_bg5; from index 5 on each slot takes the press entry of the same number, e.g. index 5
     * holds key_bg_press6 where keyBackgroundIds holds key_bg6.
     */
    public static int[] keyBackgroundMixedIds = new int[]{
            R.drawable.key_bg1,
            R.drawable.key_bg2,
            R.drawable.key_bg3,
            R.drawable.key_bg4,
            R.drawable.key_bg5,
            R.drawable.key_bg_press6,
            R.drawable.key_bg_press7,
            R.drawable.key_bg_press8,
            R.drawable.key_bg_press9,
            R.drawable.key_bg_press10,
            R.drawable.key_bg_press11,
            R.drawable.key_bg_press12,
            R.drawable.key_bg_press13,
            R.drawable.key_bg_press14,
            R.drawable.key_bg_press15,
            R.drawable.key_bg_press16,
            R.drawable.key_bg_press17,
            R.drawable.key_bg_press18,
            R.drawable.key_bg_press19,
            R.drawable.key_bg_press20,
            R.drawable.key_bg_press21,
            R.drawable.key_bg_press22,
            R.drawable.key_bg_press23,
            R.drawable.key_bg_press24,
            R.drawable.key_bg_press25
    };
    /**
     * A reordering of key_bg6 through key_bg21, each number used exactly once, in the order 6, 15,
     * 7, 11, 10, 9, 20, 21, 18, 19, 16, 14, 17, 13, 8, 12; position is not the number, so index 1
     * gives key_bg15, not key_bg7.
     */
    public static int[] keyBackgroundPalette = new int[]{
            R.drawable.key_bg6,
            R.drawable.key_bg15,
            R.drawable.key_bg7,
            R.drawable.key_bg11,
            R.drawable.key_bg10,
            R.drawable.key_bg9,
            R.drawable.key_bg20,
            R.drawable.key_bg21,
            R.drawable.key_bg18,
            R.drawable.key_bg19,
            R.drawable.key_bg16,
            R.drawable.key_bg14,
            R.drawable.key_bg17,
            R.drawable.key_bg13,
            R.drawable.key_bg8,
            R.drawable.key_bg12
    };
    /**
     * Uses exactly the number order of keyBackgroundPalette with press entries, so one index
     * yields a matching normal and pressed pair, e.g. index 3 gives key_bg11 there and
     * key_bg_press11 here; reordering one table without the other breaks that pairing.
     */
    public static int[] keyBackgroundPressPalette = new int[]{
            R.drawable.key_bg_press6,
            R.drawable.key_bg_press15,
            R.drawable.key_bg_press7,
            R.drawable.key_bg_press11,
            R.drawable.key_bg_press10,
            R.drawable.key_bg_press9,
            R.drawable.key_bg_press20,
            R.drawable.key_bg_press21,
            R.drawable.key_bg_press18,
            R.drawable.key_bg_press19,
            R.drawable.key_bg_press16,
            R.drawable.key_bg_press14,
            R.drawable.key_bg_press17,
            R.drawable.key_bg_press13,
            R.drawable.key_bg_press8,
            R.drawable.key_bg_press12
    };
    /**
     * Space-key counterpart of keyBackgroundIds: 25 entries key_space1 to key_space25 in numeric
     * order, so the same index picks the same number in both tables.
     */
    public static int[] keySpaceIds = new int[]{
            R.drawable.key_space1,
            R.drawable.key_space2,
            R.drawable.key_space3,
            R.drawable.key_space4,
            R.drawable.key_space5,
            R.drawable.key_space6,
            R.drawable.key_space7,
            R.drawable.key_space8,
            R.drawable.key_space9,
            R.drawable.key_space10,
            R.drawable.key_space11,
            R.drawable.key_space12,
            R.drawable.key_space13,
            R.drawable.key_space14,
            R.drawable.key_space15,
            R.drawable.key_space16,
            R.drawable.key_space17,
            R.drawable.key_space18,
            R.drawable.key_space19,
            R.drawable.key_space20,
            R.drawable.key_space21,
            R.drawable.key_space22,
            R.drawable.key_space23,
            R.drawable.key_space24,
            R.drawable.key_space25
    };
    /**
     * Follows the keyBackgroundMixedIds layout: plain key_space1 to key_space5 at indices 0 to 4,
     * then key_space_press6 to key_space_press25 at indices 5 to 24.
     */
    public static int[] keySpaceMixedIds = new int[]{
            R.drawable.key_space1,
            R.drawable.key_space2,
            R.drawable.key_space3,
            R.drawable.key_space4,
            R.drawable.key_space5,
            R.drawable.key_space_press6,
            R.drawable.key_space_press7,
            R.drawable.key_space_press8,
            R.drawable.key_space_press9,
            R.drawable.key_space_press10,
            R.drawable.key_space_press11,
            R.drawable.key_space_press12,
            R.drawable.key_space_press13,
            R.drawable.key_space_press14,
            R.drawable.key_space_press15,
            R.drawable.key_space_press16,
            R.drawable.key_space_press17,
            R.drawable.key_space_press18,
            R.drawable.key_space_press19,
            R.drawable.key_space_press20,
            R.drawable.key_space_press21,
            R.drawable.key_space_press22,
            R.drawable.key_space_press23,
            R.drawable.key_space_press24,
            R.drawable.key_space_press25
    };
    /**
     * Repeats the palette number order 6, 15, 7, 11 and so on for space keys, so index i here and
     * in keyBackgroundPalette name the same number, e.g. index 15 gives key_space12 here and
     * key_bg12 there.
     */
    public static int[] keySpacePalette = new int[]{
            R.drawable.key_space6,
            R.drawable.key_space15,
            R.drawable.key_space7,
            R.drawable.key_space11,
            R.drawable.key_space10,
            R.drawable.key_space9,
            R.drawable.key_space20,
            R.drawable.key_space21,
            R.drawable.key_space18,
            R.drawable.key_space19,
            R.drawable.key_space16,
            R.drawable.key_space14,
            R.drawable.key_space17,
            R.drawable.key_space13,
            R.drawable.key_space8,
            R.drawable.key_space12
    };
    /**
     * Pressed space entries in that same order, paired index for index with keySpacePalette, e.g.
     * index 0 gives key_space_press6 against key_space6.
     */
    public static int[] keySpacePressPalette = new int[]{
            R.drawable.key_space_press6,
            R.drawable.key_space_press15,
            R.drawable.key_space_press7,
            R.drawable.key_space_press11,
            R.drawable.key_space_press10,
            R.drawable.key_space_press9,
            R.drawable.key_space_press20,
            R.drawable.key_space_press21,
            R.drawable.key_space_press18,
            R.drawable.key_space_press19,
            R.drawable.key_space_press16,
            R.drawable.key_space_press14,
            R.drawable.key_space_press17,
            R.drawable.key_space_press13,
            R.drawable.key_space_press8,
            R.drawable.key_space_press12
    };
    /**
     * Mode-key entries key_mode1 to key_mode25 in numeric order, the same 25-entry shape as
     * keyBackgroundIds and keySpaceIds.
     */
    public static int[] keyModeIds = new int[]{
            R.drawable.key_mode1,
            R.drawable.key_mode2,
            R.drawable.key_mode3,
            R.drawable.key_mode4,
            R.drawable.key_mode5,
            R.drawable.key_mode6,
            R.drawable.key_mode7,
            R.drawable.key_mode8,
            R.drawable.key_mode9,
            R.drawable.key_mode10,
            R.drawable.key_mode11,
            R.drawable.key_mode12,
            R.drawable.key_mode13,
            R.drawable.key_mode14,
            R.drawable.key_mode15,
            R.drawable.key_mode16,
            R.drawable.key_mode17,
            R.drawable.key_mode18,
            R.drawable.key_mode19,
            R.drawable.key_mode20,
            R.drawable.key_mode21,
            R.drawable.key_mode22,
            R.drawable.key_mode23,
            R.drawable.key_mode24,
            R.drawable.key_mode25
    };
    /**
     * Mixed mode-key table with the same 5 plain then 20 pressed layout, switching at index 5 from
     * key_mode5 to key_mode_press6.
     */
    public static int[] keyModeMixedIds = new int[]{
            R.drawable.key_mode1,
            R.drawable.key_mode2,
            R.drawable.key_mode3,
            R.drawable.key_mode4,
            R.drawable.key_mode5,
            R.drawable.key_mode_press6,
            R.drawable.key_mode_press7,
            R.drawable.key_mode_press8,
            R.drawable.key_mode_press9,
            R.drawable.key_mode_press10,
            R.drawable.key_mode_press11,
            R.drawable.key_mode_press12,
            R.drawable.key_mode_press13,
            R.drawable.key_mode_press14,
            R.drawable.key_mode_press15,
            R.drawable.key_mode_press16,
            R.drawable.key_mode_press17,
            R.drawable.key_mode_press18,
            R.drawable.key_mode_press19,
            R.drawable.key_mode_press20,
            R.drawable.key_mode_press21,
            R.drawable.key_mode_press22,
            R.drawable.key_mode_press23,
            R.drawable.key_mode_press24,
            R.drawable.key_mode_press25
    };
    /**
     * Mode-key palette in the shared order 6, 15, 7, 11, ..., 8, 12, so it stays in step index for
     * index with the background and space palettes.
     */
    public static int[] keyModePalette = new int[]{
            R.drawable.key_mode6,
            R.drawable.key_mode15,
            R.drawable.key_mode7,
            R.drawable.key_mode11,
            R.drawable.key_mode10,
            R.drawable.key_mode9,
            R.drawable.key_mode20,
            R.drawable.key_mode21,
            R.drawable.key_mode18,
            R.drawable.key_mode19,
            R.drawable.key_mode16,
            R.drawable.key_mode14,
            R.drawable.key_mode17,
            R.drawable.key_mode13,
            R.drawable.key_mode8,
            R.drawable.key_mode12
    };
    /**
     * Pressed mode entries, paired by index with keyModePalette, e.g. index 14 gives
     * key_mode_press8 against key_mode8.
     */
    public static int[] keyModePressPalette = new int[]{
            R.drawable.key_mode_press6,
            R.drawable.key_mode_press15,
            R.drawable.key_mode_press7,
            R.drawable.key_mode_press11,
            R.drawable.key_mode_press10,
            R.drawable.key_mode_press9,
            R.drawable.key_mode_press20,
            R.drawable.key_mode_press21,
            R.drawable.key_mode_press18,
            R.drawable.key_mode_press19,
            R.drawable.key_mode_press16,
            R.drawable.key_mode_press14,
            R.drawable.key_mode_press17,
            R.drawable.key_mode_press13,
            R.drawable.key_mode_press8,
            R.drawable.key_mode_press12
    };
    /**
     * Unlike the other mixed tables, indices 0 to 4 do not take popup entries but reuse key_mode1
     * to key_mode5; only from index 5 on do the entries switch to key_popup6 to key_popup25.
     */
    public static int[] keyPopupMixedIds = new int[]{
            R.drawable.key_mode1,
            R.drawable.key_mode2,
            R.drawable.key_mode3,
            R.drawable.key_mode4,
            R.drawable.key_mode5,
            R.drawable.key_popup6,
            R.drawable.key_popup7,
            R.drawable.key_popup8,
            R.drawable.key_popup9,
            R.drawable.key_popup10,
            R.drawable.key_popup11,
            R.drawable.key_popup12,
            R.drawable.key_popup13,
            R.drawable.key_popup14,
            R.drawable.key_popup15,
            R.drawable.key_popup16,
            R.drawable.key_popup17,
            R.drawable.key_popup18,
            R.drawable.key_popup19,
            R.drawable.key_popup20,
            R.drawable.key_popup21,
            R.drawable.key_popup22,
            R.drawable.key_popup23,
            R.drawable.key_popup24,
            R.drawable.key_popup25
    };
    /**
     * Popup entries in the shared palette order, so index i names the same number as index i of
     * the other palettes, e.g. index 0 gives key_popup6 and index 1 key_popup15.
     */
    public static int[] keyPopupPalette = new int[]{
            R.drawable.key_popup6,
            R.drawable.key_popup15,
            R.drawable.key_popup7,
            R.drawable.key_popup11,
            R.drawable.key_popup10,
            R.drawable.key_popup9,
            R.drawable.key_popup20,
            R.drawable.key_popup21,
            R.drawable.key_popup18,
            R.drawable.key_popup19,
            R.drawable.key_popup16,
            R.drawable.key_popup14,
            R.drawable.key_popup17,
            R.drawable.key_popup13,
            R.drawable.key_popup8,
            R.drawable.key_popup12
    };
    /**
     * Sixteen colors parsed from #RRGGBB strings into opaque ARGB ints, e.g. "#000000" becomes
     * 0xFF000000 and "#ffffff" 0xFFFFFFFF; upper- and lower-case hex digits both parse. The same
     * color occurs at several indices (#000000 at 0, 10 and 13), so a color value does not
     * identify a position.
     */
    public static int[] keyTextColors = new int[]{
            Color.parseColor("#000000"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#CA8430"),
            Color.parseColor("#eaed06"),
            Color.parseColor("#01f4ff"),
            Color.parseColor("#f3b5fc"),
            Color.parseColor("#eb0636"),
            Color.parseColor("#fddab1"),
            Color.parseColor("#d3c1b7"),
            Color.parseColor("#0ab9c9"),
            Color.parseColor("#000000"),
            Color.parseColor("#b8e6fe"),
            Color.parseColor("#2b5e77"),
            Color.parseColor("#000000"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#601237")
    };
    /**
     * A second 16-entry color table filled independently of keyTextColors: at index 0 the text
     * table holds #000000 and this one #ffffff, while at index 7 both hold #fddab1.
     */
    public static int[] keyLabelColors = new int[]{
            Color.parseColor("#ffffff"),
            Color.parseColor("#ff0000"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#18B3C1"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#000000"),
            Color.parseColor("#fddab1"),
            Color.parseColor("#BF6262"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#FB7012"),
            Color.parseColor("#022963"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#EC44D5"),
            Color.parseColor("#ED1F8A"),
            Color.parseColor("#ffffff")
    };
    /**
     * Sixteen small ints, the same length as the palette and color tables; eight entries are 0 and
     * the others are 1 to 4 and 6 to 9, each used once, so values stay between 0 and 9.
     */
    public static int[] keyLayoutTypes = new int[]{
            1, 2, 0, 3, 4, 0, 6, 7, 8, 9, 0, 0, 0, 0, 0, 0
    };

    public static String[] languageNames = new String[]{
            "English",
            "हिन्दी (Hindi)",
            "ગુજરાતી (Gujarati)",
            "ਪੰਜਾਬੀ (Punjabi)",
            "中文 (Chinese)",
            "বাংলা (Bengali)",
            "தமிழ் (Tamil)",
            "తెలుగు (Telugu)",
            "\u0b13\u0b21\u0b3c\u0b3f\u0b06 (Oriya)",
            "ಕನ್ನಡ (Kannada)"
    };
    /**
     * Same ten names without the English part, so each entry equals the text before " (" in
     * languageNames at the same index, e.g. index 0 is "English" in both.
     */
    public static String[] languageNativeNames = new String[]{
            "English",
            "हिन्दी",
            "ગુજરાતી",
            "ਪੰਜਾਬੀ",
            "中文",
            "বাংলা",
            "தமிழ்",
            "తెలుగు",
            "\u0b13\u0b21\u0b3c\u0b3f\u0b06",
            "ಕನ್ನಡ"
    };
    /**
     * A three-digit sample per language at the same indices as the name tables; indices 0 and 4
     * both hold the plain "123".
     */
    public static String[] numeralSamples = new String[]{
            "123",
            "१२३",
            "૧૨૩",
            "੧੨੩",
            "123",
            "১২৩",
            "௧௨௩",
            "౧౨౩",
            "୧୨୩" ,
            "೧೨೩"
    };
    /**
     * Short letter samples per language at the same indices; index 4 holds the same text as its
     * native name rather than separate letters.
     */
    public static String[] alphabetSamples = new String[]{
            "ABC",
            "कखग",
            "કખગ",
            "ਕਯਗ",
            "中文",
            "কখগ",
            "கஙச",
            "కఖగ",
            "୩ଖକା" ,
            "ಕಖಗ"
    };

    // Unicode code points of the characters offered for each script
    public static int[] gujaratiCodePoints = new int[]{
            2768, 2689, 2690, 2691, 2748, 2750, 2751, 2752, 2753, 2754, 2755, 2756, 2757, 2758, 2759,
            2760, 2761, 2762, 2763, 2764, 2765, 2693, 2694, 2695, 2696, 2697, 2698, 2699, 2700, 2701, 2702, 2703, 2704,
            2705, 2706, 2707, 2708, 2709, 2710, 2711, 2712, 2713, 2714, 2715, 2716, 2717, 2718, 2719, 2720, 2721, 2722,
            2723, 2724, 2725, 2726, 2727, 2728, 2729, 2730, 2731, 2732, 2733, 2734, 2735, 2736, 2737, 2738, 2739, 2740,
            2741, 2742, 2743, 2744, 2745, 2790, 2791, 2792, 2793, 2794, 2795, 2796, 2797, 2798, 2799, 2784
    };
    /**
     * Values are decimal and not sorted: this list opens with 2662 to 2671 before dropping to
     * 2565, so any lookup by position depends on this exact order.
     */
    public static int[] punjabiCodePoints = new int[]{
            2662, 2663, 2664, 2665, 2666, 2667, 2668, 2669, 2670, 2671, 2565, 2566, 2567, 2568, 2569,
            2570, 2575, 2576, 2579, 2580, 2581, 2582, 2583, 2584, 2585, 2586, 2587, 2588, 2589, 2590, 2591, 2592, 2593,
            2594, 2595, 2596, 2597, 2598, 2599, 2600, 2602, 2603, 2604, 2605, 2606, 2607, 2608, 2609, 2610, 2611, 2612,
            2613, 2614, 2615, 2616, 2617, 2649, 2650, 2651, 2652, 2654, 2674, 2675, 2562, 2620, 2622, 2623, 2624, 2625,
            2626, 2631, 2632, 2635, 2636, 2637, 2672, 2673, 2676
    };
    /**
     * Also unsorted, e.g. 2528 sits between 2443 and 2444; every value is below 65536, so a (char)
     * cast or Character.toChars turns each entry into a single char.
     */
    public static int[] bengaliCodePoints = new int[]{
            2534, 2535, 2536, 2537, 2538, 2539, 2540, 2541, 2542, 2543, 2437, 2438, 2439, 2440, 2441,
            2442, 2443, 2528, 2444, 2529, 2447, 2448, 2451, 2452, 2453, 2454, 2455, 2456, 2457, 2458, 2459, 2460, 2461,
            2462, 2463, 2464, 2465, 2466, 2467, 2468, 2469, 2470, 2471, 2472, 2473, 2474, 2475, 2476, 2477, 2478, 2479,
            2480, 2481, 2482, 2483, 2484, 2485, 2486, 2487, 2488, 2489, 2524, 2527, 2544, 2545, 2433, 2551, 2525, 2434,
            2435, 2492, 2494, 2495, 2496, 2497, 2498, 2499, 2500, 2503, 2504, 2507, 2508, 2509, 2519
    };
    /**
     * Runs in ascending blocks with gaps (2954 jumps to 2958), then 2946 and 2947 follow 3001, so
     * position and value do not follow one order.
     */
    public static int[] tamilCodePoints = new int[]{
            2949, 2950, 2951, 2952, 2953, 2954, 2958, 2959, 2960, 2962, 2963, 2964, 2965, 2969, 2970,
            2972, 2974, 2975, 2979, 2980, 2984, 2985, 2986, 2990, 2991, 2992, 2993, 2994, 2995, 2996, 2997, 2998, 2999,
            3000, 3001, 2946, 2947, 3006, 3007, 3008, 3009, 3010, 3014, 3015, 3016, 3018, 3019, 3020, 3021, 3031, 3047,
            3048, 3049, 3050, 3051, 3052, 3053, 3054, 3055, 3056, 3057, 3058, 3059, 3060, 3061, 3062, 3063, 3064, 3065,
            3066
    };
    /**
     * Begins at 3077 and places 3168 and 3169 between 3092 and 3093, so position does not follow
     * numeric order here either.
     */
    public static int[] teluguCodePoints = new int[]{
            3077, 3078, 3079, 3080, 3081, 3082, 3083, 3084, 3086, 3087, 3088, 3090, 3091, 3092, 3168,
            3169, 3093, 3094, 3095, 3096, 3097, 3098, 3099, 3100, 3101, 3102, 3103, 3104, 3105, 3106, 3107, 3108, 3109,
            3110, 3111, 3112, 3114, 3115, 3116, 3117, 3118, 3119, 3120, 3121, 3122, 3123, 3124, 3125, 3126, 3127, 3128,
            3129, 3073, 3074, 3075, 3134, 3135, 3136, 3137, 3138, 3139, 3140, 3141, 3142, 3143, 3144, 3146, 3073, 3074,
            3075, 3134, 3135, 3136, 3137, 3138, 3139, 3140, 3141, 3142, 3143, 3144, 3146, 3147, 3148, 3149, 3157, 3158,
            3174, 3175, 3176, 3177, 3178, 3179, 3180, 3181, 3182, 3183
    };
    /**
     * Near the end, 2928 comes before the run 2918 to 2927, and the last entry, 2913, follows that
     * run.
     */
    public static int[] oriyaCodePoints = new int[]{
            2821, 2822, 2823, 2824, 2825, 2826, 2827, 2828, 2831, 2832, 2835, 2836, 2912, 2912, 2837,
            2838, 2839, 2840, 2841, 2842, 2843, 2844, 2845, 2846, 2847, 2848, 2849, 2850, 2851, 2852, 2853, 2854, 2855,
            2856, 2858, 2859, 2860, 2861, 2862, 2863, 2864, 2866, 2867, 2870, 2871, 2872, 2873, 2908, 2909, 2911, 2817,
            2818, 2819, 2876, 2877, 2878, 2879, 2880, 2881, 2882, 2883, 2887, 2888, 2891, 2892, 2893, 2902, 2903, 2928,
            2918, 2919, 2920, 2921, 2922, 2923, 2924, 2925, 2926, 2927, 2913
    };
    /**
     * Unsorted in the same way: 3296 and 3297 sit between 3220 and 3221, and 3294 comes before
     * 3202.
     */
    public static int[] kannadaCodePoints = new int[]{
            3205, 3206, 3207, 3208, 3209, 3210, 3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218, 3219,
            3220, 3296, 3297, 3221, 3222, 3223, 3224, 3225, 3226, 3227, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235,
            3236, 3237, 3238, 3239, 3240, 3242, 3243, 3244, 3245, 3246, 3247, 3248, 3249, 3250, 3251, 3253, 3254, 3255,
            3256, 3257, 3294, 3202, 3203, 3262, 3263, 3264, 3265, 3266, 3267, 3268, 3270, 3271, 3272, 3274, 3275, 3276,
            3277, 3285, 3286, 3302, 3303, 3304, 3305, 3306, 3307, 3308, 3309, 3310, 3311
    };

    /**
     * Twenty-six distinct decimal code points, a count that matches no other table's length, so
     * they are not indexed by language; all are below 65536, so each converts to a single char.
     */
    public static int[] characterCodePoints = new int[]{
            25163,30000,27700,21475,24319,21340,23665,25096,20154,24515,
            26085,23608,26408,28779,22303,31481,21313,22823,20013,38627,
            37329,22899,26376,24339,19968,37325
    };
}
