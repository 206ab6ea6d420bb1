package app.emoji;

/**
 * Static table of emoji shown in the symbols category; the array order is the display order, so
 * reordering entries changes the layout for users.
 */
public class EmojiSymbols {

    /**
     * Three factories are used by how each symbol is encoded: fromString for keycap sequences (a
     * digit or '#' followed by U+20E3, two chars), fromCodePoint for symbols above U+FFFF that
     * need a surrogate pair in Java, and fromChar for symbols that fit in one BMP char. Putting a
     * supplementary code point such as 0x1F51F into fromChar would not compile without a cast and
     * would truncate it. The array is public and mutable, so any caller can replace entries for
     * everyone.
     */
    public static final EmojiHelper[] symbols = new EmojiHelper[]{
        EmojiHelper.fromString("1\u20e3"),
        EmojiHelper.fromString("2\u20e3"),
        EmojiHelper.fromString("3\u20e3"),
        EmojiHelper.fromString("4\u20e3"),
        EmojiHelper.fromString("5\u20e3"),
        EmojiHelper.fromString("6\u20e3"),
        EmojiHelper.fromString("7\u20e3"),
        EmojiHelper.fromString("8\u20e3"),
        EmojiHelper.fromString("9\u20e3"),
        EmojiHelper.fromString("0\u20e3"),
        EmojiHelper.fromCodePoint(0x1F51F),
        EmojiHelper.fromCodePoint(0x1F522),
        EmojiHelper.fromString("#\u20e3"),
        EmojiHelper.fromCodePoint(0x1F523),
        EmojiHelper.fromChar('\u2b06'),  // upwards black arrow
        EmojiHelper.fromChar('\u2b07'),  // downwards black arrow
        EmojiHelper.fromChar('\u2b05'),  // leftwards black arrow
        EmojiHelper.fromChar('\u27a1'),  // black rightwards arrow
        EmojiHelper.fromCodePoint(0x1F520),
        EmojiHelper.fromCodePoint(0x1F521),
        EmojiHelper.fromCodePoint(0x1F524),
        EmojiHelper.fromChar('\u2197'),  // north east arrow
        EmojiHelper.fromChar('\u2196'),  // north west arrow
        EmojiHelper.fromChar('\u2198'),  // south east arrow
        EmojiHelper.fromChar('\u2199'),  // south west arrow
        EmojiHelper.fromChar('\u2194'),  // left right arrow
        EmojiHelper.fromChar('\u2195'),  // up down arrow
        EmojiHelper.fromCodePoint(0x1F504),
        EmojiHelper.fromChar('\u25c0'),  // black left pointing triangle
        EmojiHelper.fromChar('\u25b6'),  // black right pointing triangle
        EmojiHelper.fromCodePoint(0x1F53C),
        EmojiHelper.fromCodePoint(0x1F53D),
        EmojiHelper.fromChar('\u21a9'),  // left hook arrow
        EmojiHelper.fromChar('\u21aa'),  // right hook arrow
        EmojiHelper.fromChar('\u2139'),  // information source
        EmojiHelper.fromChar('\u23ea'),  // black left double triangle
        EmojiHelper.fromChar('\u23e9'),  // black right double triangle
        EmojiHelper.fromChar('\u23eb'),  // black up double triangle
        EmojiHelper.fromChar('\u23ec'),  // black down double triangle
        EmojiHelper.fromChar('\u2935'),  // arrow pointing rightwards then curving downwards
        EmojiHelper.fromChar('\u2934'),  // arrow pointing rightwards then curving upwards
        EmojiHelper.fromCodePoint(0x1F197),
        EmojiHelper.fromCodePoint(0x1F500),
        EmojiHelper.fromCodePoint(0x1F501),
        EmojiHelper.fromCodePoint(0x1F502),
        EmojiHelper.fromCodePoint(0x1F195),
        EmojiHelper.fromCodePoint(0x1F199),
        EmojiHelper.fromCodePoint(0x1F192),
        EmojiHelper.fromCodePoint(0x1F193),
        EmojiHelper.fromCodePoint(0x1F196),
        EmojiHelper.fromCodePoint(0x1F4F6),
        EmojiHelper.fromCodePoint(0x1F3A6),
        EmojiHelper.fromCodePoint(0x1F201),
        EmojiHelper.fromCodePoint(0x1F22F),
        EmojiHelper.fromCodePoint(0x1F233),
        EmojiHelper.fromCodePoint(0x1F235),
        EmojiHelper.fromCodePoint(0x1F234),
        EmojiHelper.fromCodePoint(0x1F232),
        EmojiHelper.fromCodePoint(0x1F250),
        EmojiHelper.fromCodePoint(0x1F239),
        EmojiHelper.fromCodePoint(0x1F23A),
        EmojiHelper.fromCodePoint(0x1F236),
        EmojiHelper.fromCodePoint(0x1F21A),
        EmojiHelper.fromCodePoint(0x1F6BB),
        EmojiHelper.fromCodePoint(0x1F6B9),
        EmojiHelper.fromCodePoint(0x1F6BA),
        EmojiHelper.fromCodePoint(0x1F6BC),
        EmojiHelper.fromCodePoint(0x1F6BE),
        EmojiHelper.fromCodePoint(0x1F6B0),
        EmojiHelper.fromCodePoint(0x1F6AE),
        EmojiHelper.fromCodePoint(0x1F17F),
        EmojiHelper.fromChar('\u267f'),  // wheelchair symbol
        EmojiHelper.fromCodePoint(0x1F6AD),
        EmojiHelper.fromCodePoint(0x1F237),
        EmojiHelper.fromCodePoint(0x1F238),
        EmojiHelper.fromCodePoint(0x1F202),
        EmojiHelper.fromChar('\u24C2'),  // Circled Latin Capital Letter M
        EmojiHelper.fromCodePoint(0x1F6C2),
        EmojiHelper.fromCodePoint(0x1F6C4),
        EmojiHelper.fromCodePoint(0x1F6C5),
        EmojiHelper.fromCodePoint(0x1F6C3),
        EmojiHelper.fromCodePoint(0x1F251),
        EmojiHelper.fromChar('\u3299'), // Circled Ideograph Secret
        EmojiHelper.fromChar('\u3297'), // Circled Ideograph Congratulation
        EmojiHelper.fromCodePoint(0x1F191),
        EmojiHelper.fromCodePoint(0x1F198),
        EmojiHelper.fromCodePoint(0x1F194),
        EmojiHelper.fromCodePoint(0x1F6AB),
        EmojiHelper.fromCodePoint(0x1F51E),
        EmojiHelper.fromCodePoint(0x1F4F5),
        EmojiHelper.fromCodePoint(0x1F6AF),
        EmojiHelper.fromCodePoint(0x1F6B1),
        EmojiHelper.fromCodePoint(0x1F6B3),
        EmojiHelper.fromCodePoint(0x1F6B7),
        EmojiHelper.fromCodePoint(0x1F6B8),
        EmojiHelper.fromChar('\u26d4'),  // no entry
        EmojiHelper.fromChar('\u2733'),  // eight spoked asterisk
        EmojiHelper.fromChar('\u2747'),  // sparkle
        EmojiHelper.fromChar('\u274e'),  // squared cross mark
        EmojiHelper.fromChar('\u2705'),  // white heavy checkmark
        EmojiHelper.fromChar('\u2734'),  // eight pointed star
        EmojiHelper.fromCodePoint(0x1F49F),
        EmojiHelper.fromCodePoint(0x1F19A),
        EmojiHelper.fromCodePoint(0x1F4F3),
        EmojiHelper.fromCodePoint(0x1F4F4),
        EmojiHelper.fromCodePoint(0x1F170),
        EmojiHelper.fromCodePoint(0x1F171),
        EmojiHelper.fromCodePoint(0x1F18E),
        EmojiHelper.fromCodePoint(0x1F17E),
        EmojiHelper.fromCodePoint(0x1F4A0),
        EmojiHelper.fromChar('\u27bf'),
        EmojiHelper.fromChar('\u267b'),  // black universal recycling symbol
        EmojiHelper.fromChar('\u2648'),  // Aries
        EmojiHelper.fromChar('\u2649'),  // Taurus
        EmojiHelper.fromChar('\u264a'),  // Gemini
        EmojiHelper.fromChar('\u264b'),  // Cancer
        EmojiHelper.fromChar('\u264c'),  // Leo
        EmojiHelper.fromChar('\u264d'),  // Virgo
        EmojiHelper.fromChar('\u264e'),  // Libra
        EmojiHelper.fromChar('\u264f'),  // Scorpius
        EmojiHelper.fromChar('\u2650'),  // Sagittarius
        EmojiHelper.fromChar('\u2651'),  // Capricorn
        EmojiHelper.fromChar('\u2652'),  // Aquarius
        EmojiHelper.fromChar('\u2653'),  // Pisces
        EmojiHelper.fromChar('\u26ce'),  // Ophiuchus
        EmojiHelper.fromCodePoint(0x1F52F),
        EmojiHelper.fromCodePoint(0x1F3E7),
        EmojiHelper.fromCodePoint(0x1F4B9),
        EmojiHelper.fromCodePoint(0x1F4B2),
        EmojiHelper.fromCodePoint(0x1F4B1),
        EmojiHelper.fromChar('\uE24E'),
        EmojiHelper.fromChar('\uE24F'),
        EmojiHelper.fromChar('\u2122'),  // trade mark sign
        EmojiHelper.fromChar('\u274c'),  // cross mark
        EmojiHelper.fromChar('\u203c'),  // double exclamation mark
        EmojiHelper.fromChar('\u2049'),  // exclamation question mark
        EmojiHelper.fromChar('\u2757'),  // heavy exclamation mark
        EmojiHelper.fromChar('\u2753'),  // black question mark ornament
        EmojiHelper.fromChar('\u2755'),  // white exclamation mark ornament
        EmojiHelper.fromChar('\u2754'),  // white question mark ornament
        EmojiHelper.fromChar('\u2b55'),  // heavy large circle
        EmojiHelper.fromCodePoint(0x1F51D),
        EmojiHelper.fromCodePoint(0x1F51A),
        EmojiHelper.fromCodePoint(0x1F519),
        EmojiHelper.fromCodePoint(0x1F51B),
        EmojiHelper.fromCodePoint(0x1F51C),
        EmojiHelper.fromCodePoint(0x1F503),
        EmojiHelper.fromCodePoint(0x1F55B),
        EmojiHelper.fromCodePoint(0x1F567),
        EmojiHelper.fromCodePoint(0x1F550),
        EmojiHelper.fromCodePoint(0x1F55C),
        EmojiHelper.fromCodePoint(0x1F551),
        EmojiHelper.fromCodePoint(0x1F55D),
        EmojiHelper.fromCodePoint(0x1F552),
        EmojiHelper.fromCodePoint(0x1F55E),
        EmojiHelper.fromCodePoint(0x1F553),
        EmojiHelper.fromCodePoint(0x1F55F),
        EmojiHelper.fromCodePoint(0x1F554),
        EmojiHelper.fromCodePoint(0x1F560),
        EmojiHelper.fromCodePoint(0x1F555),
        EmojiHelper.fromCodePoint(0x1F556),
        EmojiHelper.fromCodePoint(0x1F557),
        EmojiHelper.fromCodePoint(0x1F558),
        EmojiHelper.fromCodePoint(0x1F559),
        EmojiHelper.fromCodePoint(0x1F55A),
        EmojiHelper.fromCodePoint(0x1F561),
        EmojiHelper.fromCodePoint(0x1F562),
        EmojiHelper.fromCodePoint(0x1F563),
        EmojiHelper.fromCodePoint(0x1F564),
        EmojiHelper.fromCodePoint(0x1F565),
        EmojiHelper.fromCodePoint(0x1F566),
        EmojiHelper.fromChar('\u2716'),  // heavy multiplication sign
        EmojiHelper.fromChar('\u2795'),  // heavy plus sign
        EmojiHelper.fromChar('\u2796'),  // heavy minus sign
        EmojiHelper.fromChar('\u2797'),  // heavy division sign
        EmojiHelper.fromChar('\u2660'),  // black spade suit
        EmojiHelper.fromChar('\u2665'),  // black heart suit
        EmojiHelper.fromChar('\u2663'),  // black club suit
        EmojiHelper.fromChar('\u2666'),  // black diamond suit
        EmojiHelper.fromCodePoint(0x1F4AE),
        EmojiHelper.fromCodePoint(0x1F4AF),
        EmojiHelper.fromChar('\u2714'),  // heavy checkmark
        EmojiHelper.fromChar('\u2611'),  // ballot box with check
        EmojiHelper.fromCodePoint(0x1F518),
        EmojiHelper.fromCodePoint(0x1F517),
        EmojiHelper.fromChar('\u27b0'),  // curly loop
        EmojiHelper.fromChar('\u3030'),  // wavy dash
        EmojiHelper.fromChar('\u303d'),  // part alternation mark
        EmojiHelper.fromCodePoint(0x1F531),
        EmojiHelper.fromChar('\u25fc'),  // black medium square
        EmojiHelper.fromChar('\u25fb'),  // white medium square
        EmojiHelper.fromChar('\u25fe'),  // black medium small square
        EmojiHelper.fromChar('\u25fd'),  // white medium small square
        EmojiHelper.fromChar('\u25aa'),  // black small square
        EmojiHelper.fromChar('\u25ab'),  // white small square
        EmojiHelper.fromCodePoint(0x1F53A),
        EmojiHelper.fromCodePoint(0x1F532),
        EmojiHelper.fromCodePoint(0x1F533),
        EmojiHelper.fromChar('\u26ab'),  // medium black circle
        EmojiHelper.fromChar('\u26aa'),  // medium white circle
        EmojiHelper.fromCodePoint(0x1F534),
        EmojiHelper.fromCodePoint(0x1F535),
        EmojiHelper.fromCodePoint(0x1F53B),
        EmojiHelper.fromChar('\u2b1c'),  // white large square
        EmojiHelper.fromChar('\u2b1b'),  // black large square
        EmojiHelper.fromCodePoint(0x1F536),
        EmojiHelper.fromCodePoint(0x1F537),
        EmojiHelper.fromCodePoint(0x1F538),
        EmojiHelper.fromCodePoint(0x1F539)
    };

}
