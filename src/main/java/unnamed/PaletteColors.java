/*
 * Tonal palette constants, stored as packed longs and built once in the static block from RGB
 * components with alpha 255. Each family (error, neutral, neutral variant, primary, secondary,
 * tertiary) is a run of calls from dark to light in which only some results are kept in fields.
 * Every tone-100 field is opaque white, and neutral0 is opaque black.
 */
package unnamed;

public abstract class PaletteColors {
    public static final long error10;
    public static final long error100;
    public static final long error20;
    public static final long error30;
    public static final long error40;
    public static final long error80;
    public static final long error90;
    public static final long neutral0;
    public static final long neutral10;
    public static final long neutral20;
    public static final long neutral95;
    public static final long neutral99;
    public static final long neutralVariant30;
    public static final long neutralVariant50;
    public static final long neutralVariant80;
    public static final long neutralVariant90;
    public static final long primary10;
    public static final long primary100;
    public static final long primary40;
    public static final long primary80;
    public static final long primary90;
    public static final long secondary10;
    public static final long secondary100;
    public static final long secondary40;
    public static final long secondary90;
    public static final long tertiary10;
    public static final long tertiary100;
    public static final long tertiary40;
    public static final long tertiary90;

    // Tones computed without a field are evaluated and discarded.
    static {
        // Error family. The fields kept are assigned in the order 10, 100, 20, 30, 40, 80 and 90.
        // Dark red (65, 14, 11) for error10 against pale (249, 222, 220) for error90 shows that
        // lower tones are darker.
        ComposeHelpers4.rgb(0, 0, 0);
        ComposeHelpers4.rgb(0, 0, 0);
        error10 = ComposeHelpers4.rgba(65, 14, 11, 255);
        error100 = ComposeHelpers4.rgba(255, 255, 255, 255);
        error20 = ComposeHelpers4.rgba(96, 20, 16, 255);
        error30 = ComposeHelpers4.rgba(140, 29, 24, 255);
        error40 = ComposeHelpers4.rgba(179, 38, 30, 255);
        ComposeHelpers4.rgb(220, 54, 46);
        ComposeHelpers4.rgb(228, 105, 98);
        ComposeHelpers4.rgb(236, 146, 142);
        error80 = ComposeHelpers4.rgba(242, 184, 181, 255);
        error90 = ComposeHelpers4.rgba(249, 222, 220, 255);
        ComposeHelpers4.rgb(252, 238, 238);
        ComposeHelpers4.rgb(255, 251, 249);
        // Neutral family: neutral0 is black and neutral99 (255, 251, 254) is near white. Only 0,
        // 10, 20, 95 and 99 get fields, and the white call between neutral10 and neutral20 is
        // discarded.
        neutral0 = ComposeHelpers4.rgba(0, 0, 0, 255);
        neutral10 = ComposeHelpers4.rgba(28, 27, 31, 255);
        ComposeHelpers4.rgb(255, 255, 255);
        neutral20 = ComposeHelpers4.rgba(49, 48, 51, 255);
        ComposeHelpers4.rgb(72, 70, 73);
        ComposeHelpers4.rgb(96, 93, 98);
        ComposeHelpers4.rgb(120, 117, 121);
        ComposeHelpers4.rgb(147, 144, 148);
        ComposeHelpers4.rgb(174, 170, 174);
        ComposeHelpers4.rgb(201, 197, 202);
        ComposeHelpers4.rgba(230, 225, 229, 255);
        neutral95 = ComposeHelpers4.rgba(244, 239, 244, 255);
        neutral99 = ComposeHelpers4.rgba(255, 251, 254, 255);
        // Neutral-variant family, starting again from black. Fields 30, 50, 80 and 90 only, each a
        // grey leaning to blue, for example (121, 116, 126) for neutralVariant50.
        ComposeHelpers4.rgb(0, 0, 0);
        ComposeHelpers4.rgb(29, 26, 34);
        ComposeHelpers4.rgb(255, 255, 255);
        ComposeHelpers4.rgb(50, 47, 55);
        neutralVariant30 = ComposeHelpers4.rgba(73, 69, 79, 255);
        ComposeHelpers4.rgb(96, 93, 102);
        neutralVariant50 = ComposeHelpers4.rgba(121, 116, 126, 255);
        ComposeHelpers4.rgba(147, 143, 153, 255);
        ComposeHelpers4.rgb(174, 169, 180);
        neutralVariant80 = ComposeHelpers4.rgba(202, 196, 208, 255);
        neutralVariant90 = ComposeHelpers4.rgba(231, 224, 236, 255);
        ComposeHelpers4.rgb(245, 238, 250);
        ComposeHelpers4.rgb(255, 251, 254);
        // Primary family: primary40 (103, 80, 164) and primary80 (208, 188, 255) carry the hue,
        // and primary10 has a zero green component.
        ComposeHelpers4.rgb(0, 0, 0);
        primary10 = ComposeHelpers4.rgba(33, 0, 93, 255);
        primary100 = ComposeHelpers4.rgba(255, 255, 255, 255);
        ComposeHelpers4.rgba(56, 30, 114, 255);
        ComposeHelpers4.rgba(79, 55, 139, 255);
        primary40 = ComposeHelpers4.rgba(103, 80, 164, 255);
        ComposeHelpers4.rgb(127, 103, 190);
        ComposeHelpers4.rgb(154, 130, 219);
        ComposeHelpers4.rgb(182, 157, 248);
        primary80 = ComposeHelpers4.rgba(208, 188, 255, 255);
        primary90 = ComposeHelpers4.rgba(234, 221, 255, 255);
        ComposeHelpers4.rgb(246, 237, 255);
        ComposeHelpers4.rgb(255, 251, 254);
        // Secondary family with the same layout as primary but a narrower channel spread:
        // secondary40 spans 91 to 113, while primary40 spans 80 to 164.
        ComposeHelpers4.rgb(0, 0, 0);
        secondary10 = ComposeHelpers4.rgba(29, 25, 43, 255);
        secondary100 = ComposeHelpers4.rgba(255, 255, 255, 255);
        ComposeHelpers4.rgba(51, 45, 65, 255);
        ComposeHelpers4.rgba(74, 68, 88, 255);
        secondary40 = ComposeHelpers4.rgba(98, 91, 113, 255);
        ComposeHelpers4.rgb(122, 114, 137);
        ComposeHelpers4.rgb(149, 141, 165);
        ComposeHelpers4.rgb(176, 167, 192);
        ComposeHelpers4.rgba(204, 194, 220, 255);
        secondary90 = ComposeHelpers4.rgba(232, 222, 248, 255);
        ComposeHelpers4.rgb(246, 237, 255);
        ComposeHelpers4.rgb(255, 251, 254);
        // Tertiary family with values leaning to red, such as tertiary40 (125, 82, 96). Three more
        // calls follow tertiary90, the last of them white, and none of them is stored.
        ComposeHelpers4.rgb(0, 0, 0);
        tertiary10 = ComposeHelpers4.rgba(49, 17, 29, 255);
        tertiary100 = ComposeHelpers4.rgba(255, 255, 255, 255);
        ComposeHelpers4.rgba(73, 37, 50, 255);
        ComposeHelpers4.rgba(99, 59, 72, 255);
        tertiary40 = ComposeHelpers4.rgba(125, 82, 96, 255);
        ComposeHelpers4.rgb(152, 105, 119);
        ComposeHelpers4.rgb(181, 131, 146);
        ComposeHelpers4.rgb(210, 157, 172);
        ComposeHelpers4.rgba(239, 184, 200, 255);
        tertiary90 = ComposeHelpers4.rgba(255, 216, 228, 255);
        ComposeHelpers4.rgb(255, 236, 241);
        ComposeHelpers4.rgb(255, 251, 250);
        ComposeHelpers4.rgb(255, 255, 255);
    }
}
