// Anime4K for mpv in its plainest form, efficient mode: lines thinned and darkened by one pass on the luma.

//!HOOK LUMA
//!BIND HOOKED
//!DESC Anime4K efficient (line darken)
vec4 hook() {
    float c = HOOKED_texOff(vec2(0.0, 0.0)).x;
    float lo = min(min(HOOKED_texOff(vec2(0.0, -1.0)).x, HOOKED_texOff(vec2(0.0, 1.0)).x), min(HOOKED_texOff(vec2(-1.0, 0.0)).x, HOOKED_texOff(vec2(1.0, 0.0)).x));
    return vec4(mix(c, lo, 0.25), 0.0, 0.0, 1.0);
}
