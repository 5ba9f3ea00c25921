// Anime4K for mpv in its plainest form, quality mode: lines darkened on the luma, then the picture sharpened at the output size.

//!HOOK LUMA
//!BIND HOOKED
//!DESC Anime4K quality (line darken)
vec4 hook() {
    float c = HOOKED_texOff(vec2(0.0, 0.0)).x;
    float lo = min(min(HOOKED_texOff(vec2(0.0, -1.0)).x, HOOKED_texOff(vec2(0.0, 1.0)).x), min(HOOKED_texOff(vec2(-1.0, 0.0)).x, HOOKED_texOff(vec2(1.0, 0.0)).x));
    return vec4(mix(c, lo, 0.4), 0.0, 0.0, 1.0);
}

//!HOOK MAIN
//!BIND HOOKED
//!WIDTH OUTPUT.w
//!HEIGHT OUTPUT.h
//!DESC Anime4K quality (sharpen)
vec4 hook() {
    vec4 c = HOOKED_tex(HOOKED_pos);
    vec4 n = HOOKED_texOff(vec2(0.0, -1.0)) + HOOKED_texOff(vec2(0.0, 1.0)) + HOOKED_texOff(vec2(-1.0, 0.0)) + HOOKED_texOff(vec2(1.0, 0.0));
    return c + (c - n * 0.25) * 0.5;
}
