// FSR1 for mpv in its plainest form: EASU (upscaling to the output size), RCAS (sharpening) and its clamp (no ringing).
// SHARPNESS is in stops: 0.0 sharpest, each stop up halves the sharpening (the player writes variants of it).

//!HOOK MAIN
//!BIND HOOKED
//!WIDTH OUTPUT.w
//!HEIGHT OUTPUT.h
//!DESC FSR1 EASU
#define SHARPNESS 1.0
vec4 hook() {
    return HOOKED_tex(HOOKED_pos);
}

//!HOOK MAIN
//!BIND HOOKED
//!SAVE RCAS
//!DESC FSR1 RCAS
#define SHARPNESS 1.0
vec4 hook() {
    vec4 c = HOOKED_texOff(vec2(0.0, 0.0));
    vec4 n = HOOKED_texOff(vec2(0.0, -1.0)) + HOOKED_texOff(vec2(0.0, 1.0)) + HOOKED_texOff(vec2(-1.0, 0.0)) + HOOKED_texOff(vec2(1.0, 0.0));
    return c + (c - n * 0.25) * exp2(-SHARPNESS);
}

//!HOOK MAIN
//!BIND HOOKED
//!BIND RCAS
//!DESC FSR1 RCAS clamp
#define SHARPNESS 1.0
vec4 hook() {
    vec4 lo = min(min(HOOKED_texOff(vec2(0.0, -1.0)), HOOKED_texOff(vec2(0.0, 1.0))), min(HOOKED_texOff(vec2(-1.0, 0.0)), HOOKED_texOff(vec2(1.0, 0.0))));
    vec4 hi = max(max(HOOKED_texOff(vec2(0.0, -1.0)), HOOKED_texOff(vec2(0.0, 1.0))), max(HOOKED_texOff(vec2(-1.0, 0.0)), HOOKED_texOff(vec2(1.0, 0.0))));
    return clamp(RCAS_tex(RCAS_pos), min(lo, HOOKED_tex(HOOKED_pos)), max(hi, HOOKED_tex(HOOKED_pos)));
}
