// Stands in for Media3's NalUnitUtil.parseSpsNalUnit (ListUtils2.parseSps): reads an H.264 sequence parameter set, its VUI included, into SpsData.
package unnamed;

public final class SpsReader {
    /** Pixel aspect ratios of aspect_ratio_idc 0-16 (H.264 table E-1). */
    private static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f,
            32f / 11f, 80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};

    private final byte[] data;
    private int bit;

    private SpsReader(byte[] data) {
        this.data = data;
    }

    /** The SPS NAL unit in data from offset (its header byte) to limit; emulation prevention bytes are dropped first. */
    public static SpsData parse(byte[] data, int offset, int limit) {
        byte[] rbsp = new byte[Math.max(0, limit - offset - 1)];
        int length = 0;
        int zeros = 0;
        for (int i = offset + 1; i < limit; i++) {
            int b = data[i] & 0xFF;
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            zeros = b == 0 ? zeros + 1 : 0;
            rbsp[length++] = (byte) b;
        }
        return new SpsReader(java.util.Arrays.copyOf(rbsp, length)).read();
    }

    private SpsData read() {
        int profileIdc = bits(8);
        int constraints = bits(8);
        int levelIdc = bits(8);
        // The parameter set id is read and dropped here, as are max_num_ref_frames,
        // log2_max_frame_num, pic_order_cnt_type and the separate-colour-plane and frame-mbs-only
        // flags further on; Media3's SpsData carries all of these, while this stub passes none of
        // them out.
        ue(); // seq_parameter_set_id
        int chromaFormatIdc = 1;
        boolean separateColourPlane = false;
        int bitDepthLumaMinus8 = 0;
        int bitDepthChromaMinus8 = 0;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44 || profileIdc == 83
                || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138 || profileIdc == 139
                || profileIdc == 134 || profileIdc == 135) {
            chromaFormatIdc = ue();
            if (chromaFormatIdc == 3) {
                separateColourPlane = flag();
            }
            bitDepthLumaMinus8 = ue();
            bitDepthChromaMinus8 = ue();
            bits(1); // qpprime_y_zero_transform_bypass_flag
            if (flag()) { // seq_scaling_matrix_present_flag
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (flag()) {
                        skipScalingList(i < 6 ? 16 : 64);
                    }
                }
            }
        }
        ue(); // log2_max_frame_num_minus4
        int picOrderCntType = ue();
        if (picOrderCntType == 0) {
            ue(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            bits(1); // delta_pic_order_always_zero_flag
            ue(); // offset_for_non_ref_pic (se)
            ue(); // offset_for_top_to_bottom_field (se)
            int cycle = ue();
            for (int i = 0; i < cycle; i++) {
                ue(); // offset_for_ref_frame (se)
            }
        }
        ue(); // max_num_ref_frames
        bits(1); // gaps_in_frame_num_value_allowed_flag
        int widthInMbs = ue() + 1;
        int heightInMapUnits = ue() + 1;
        boolean frameMbsOnly = flag();
        int frameHeightInMbs = (frameMbsOnly ? 1 : 2) * heightInMapUnits;
        if (!frameMbsOnly) {
            bits(1); // mb_adaptive_frame_field_flag
        }
        bits(1); // direct_8x8_inference_flag
        int width = widthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (flag()) { // frame_cropping_flag
            int left = ue();
            int right = ue();
            int top = ue();
            int bottom = ue();
            int unitX;
            int unitY;
            if (chromaFormatIdc == 0 || separateColourPlane) {
                unitX = 1;
                unitY = frameMbsOnly ? 1 : 2;
            } else {
                unitX = chromaFormatIdc == 3 ? 1 : 2;
                unitY = (chromaFormatIdc == 1 ? 2 : 1) * (frameMbsOnly ? 1 : 2);
            }
            width -= (left + right) * unitX;
            height -= (top + bottom) * unitY;
        }
        int colorSpace = -1;
        int colorRange = -1;
        int colorTransfer = -1;
        float pixelAspectRatio = 1f;
        // The default of H.264 E.2.1 when no bitstream restriction says otherwise: 0 for intra-only profiles.
        int maxNumReorderFrames = (profileIdc == 44 || profileIdc == 86 || profileIdc == 100 || profileIdc == 110
                || profileIdc == 122 || profileIdc == 244) && (constraints & 0x10) != 0 ? 0 : 16;
        if (flag()) { // vui_parameters_present_flag
            if (flag()) { // aspect_ratio_info_present_flag
                int idc = bits(8);
                if (idc == 255) {
                    int sarWidth = bits(16);
                    int sarHeight = bits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelAspectRatio = sarWidth / (float) sarHeight;
                    }
                } else if (idc < ASPECT_RATIOS.length) {
                    pixelAspectRatio = ASPECT_RATIOS[idc];
                }
            }
            if (flag()) { // overscan_info_present_flag
                bits(1);
            }
            if (flag()) { // video_signal_type_present_flag
                bits(3); // video_format
                colorRange = flag() ? 1 : 2; // full or limited
                if (flag()) { // colour_description_present_flag
                    int primaries = bits(8);
                    int transfer = bits(8);
                    bits(8); // matrix_coefficients
                    colorSpace = primaries == 1 ? 1 : primaries >= 4 && primaries <= 7 ? 2 : primaries == 9 ? 6 : -1;
                    colorTransfer = transfer == 1 || transfer == 6 || transfer == 7 ? 3 : transfer == 4 ? 10 : transfer == 13 ? 2
                            : transfer == 16 ? 6 : transfer == 18 ? 7 : -1;
                }
            }
            if (flag()) { // chroma_loc_info_present_flag
                ue();
                ue();
            }
            if (flag()) { // timing_info_present_flag
                bits(32);
                bits(32);
                bits(1);
            }
            boolean nalHrd = flag();
            if (nalHrd) {
                skipHrd();
            }
            boolean vclHrd = flag();
            if (vclHrd) {
                skipHrd();
            }
            if (nalHrd || vclHrd) {
                bits(1); // low_delay_hrd_flag
            }
            bits(1); // pic_struct_present_flag
            if (flag()) { // bitstream_restriction_flag
                bits(1);
                ue();
                ue();
                ue();
                ue();
                maxNumReorderFrames = ue();
                ue(); // max_dec_frame_buffering
            }
        }
        return new SpsData(profileIdc, constraints, levelIdc, width, height, pixelAspectRatio, colorSpace, colorRange, colorTransfer,
                maxNumReorderFrames, bitDepthLumaMinus8, bitDepthChromaMinus8);
    }

    private void skipScalingList(int size) {
        int last = 8;
        int next = 8;
        for (int i = 0; i < size; i++) {
            if (next != 0) {
                int delta = se();
                next = (last + delta + 256) % 256;
            }
            last = next == 0 ? last : next;
        }
    }

    private void skipHrd() {
        int count = ue() + 1; // cpb_cnt_minus1
        bits(8); // bit_rate_scale, cpb_size_scale
        for (int i = 0; i < count; i++) {
            ue(); // bit_rate_value_minus1
            ue(); // cpb_size_value_minus1
            bits(1); // cbr_flag
        }
        bits(20); // the four delay and offset lengths
    }

    private boolean flag() {
        return bits(1) == 1;
    }

    /** The next n bits (at most 32), most significant first; past the end, zeros. */
    private int bits(int n) {
        int value = 0;
        for (int i = 0; i < n; i++) {
            int index = bit >> 3;
            int b = index < data.length ? (data[index] >> (7 - (bit & 7))) & 1 : 0;
            value = (value << 1) | b;
            bit++;
        }
        return value;
    }

    /** An unsigned Exp-Golomb code. */
    private int ue() {
        int zeros = 0;
        while (bits(1) == 0 && zeros < 32 && bit <= data.length * 8) {
            zeros++;
        }
        return zeros == 0 ? 0 : (1 << zeros) - 1 + bits(zeros);
    }

    /** A signed Exp-Golomb code. */
    private int se() {
        int code = ue();
        return (code & 1) == 1 ? (code + 1) / 2 : -(code / 2);
    }
}
