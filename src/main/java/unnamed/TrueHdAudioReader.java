package unnamed;

import java.util.Objects;

/**
 * TrueHD 音频 Elementary Stream 读取器。
 *
 * <p>从输入数据中解析 TrueHD (MLP) 帧，同时提取 AC3 核心帧并发送到 core output。</p>
 *
 * <p><b>工作流程：</b></p>
 * <ol>
 *   <li>在 {@link #writeChunk(long, byte[], int)} 中接收数据并缓冲</li>
 *   <li>逐帧扫描缓冲区中的 AC3 帧（sync word 0x0B77）和 MLP 帧（major sync 0xF8726FBA）</li>
 *   <li>首个 AC3 帧解析出格式后发送到 core output，之后每个 AC3 帧作为样本写出</li>
 *   <li>解析 MLP major sync 帧头获取采样率和声道数，构建 TrueHD 格式发送到 main output</li>
 *   <li>每累积 16 帧 MLP 数据后发送一次样本</li>
 * </ol>
 *
 * <p><b>关键常量：</b></p>
 * <ul>
 *   <li>MLP major sync: {@code 0xF8 0x72 0x6F 0xBA}</li>
 *   <li>AC3 sync word: {@code 0x0B77}</li>
 *   <li>MLP_SAMPLE_SLICES: 每个 sample 包含 16 个 MLP frames</li>
 * </ul>
 *
 * @see BufferedSampleSink
 */
public final class TrueHdAudioReader extends BufferedSampleSink
{
    /** 每个 MLP sample 包含的帧数。 */
    private static final int MLP_SAMPLE_SLICES = 16;


    /** 语言代码 */
    public final String language;

    /** Core (AC3) layer 的 track output，在 onOpen 中初始化 */
    public mw6 trackOutput;

    /** TrueHD 格式，在解析到 MLP major sync 帧后构建 */
    public AudioFormat trueHdFormat;

    /** AC3 格式，在解析到首个 AC3 帧后构建 */
    public AudioFormat coreFormat;

    /** 是否已遇到带 TrueHD 格式的 major sync 帧；在此之前的 MLP 帧不会写出 */
    public boolean formatReady;

    /** 轨道格式 ID */
    public String trackId;

    /** 输入缓冲区，接收外部写入的数据 */
    public final ByteAccumulator inputBuffer;

    /** 样本缓冲区中已累积的 MLP 帧数 */
    public int pendingFrames;

    /** 当前样本缓冲区中第一帧的时间戳（微秒） */
    public long bufferStartTimeUs;

    /** 样本缓冲区，累积 16 帧 MLP 数据后发送 */
    public final ByteAccumulator sampleBuffer;

    /** 下一个 MLP 帧的推算时间戳（微秒） */
    public long nextTimeUs;

    /** 从外部传入的时间戳，优先用于下一帧 */
    public long pendingSampleTimeUs;

    /** 下一个 AC3 core 帧的推算时间戳（微秒） */
    public long nextCoreTimeUs;

    /** MLP 帧时长（微秒），由 40000000 / 基础采样率计算得出 */
    public long frameDurationUs;

    /** 是否与 MLP 帧流保持同步 — 用于跳过未对齐的数据 */
    public boolean syncing;

    /** 子流数量，由 major sync 帧第 20 字节的高 4 位得出 */
    public int substreamCount;

    /**
     * 声道位掩码中每一位对应的声道数。
     */
    public static final int[] CHANNEL_COUNT_TABLE = {
            2,
            1,
            1,
            2,
            2,
            2,
            2,
            1,
            1,
            2,
            2,
            1,
            1,
    };
    /**
     * 构造 TrueHdAudioReader。
     *
     * @param language 音频语言代码
     */
    public TrueHdAudioReader(String language)
    {
        super(1);
        this.language = language;
        this.trackId = "";
        this.inputBuffer = new ByteAccumulator(1, (byte) 0);
        // -9223372036854775807 marks an unset time in every timestamp field here and in onReset.
        this.pendingSampleTimeUs = -9223372036854775807L;
        this.nextTimeUs = -9223372036854775807L;
        this.nextCoreTimeUs = -9223372036854775807L;
        // Each sample holds 16 MLP frames of at most 8190 bytes each.
        this.sampleBuffer = new ByteAccumulator(65536, 1);
        this.bufferStartTimeUs = -9223372036854775807L;
    }

    /**
     * 判断指定位置的帧是否带有 MLP major sync 标记（0xF8 0x72 0x6F 0xBA）。
     *
     * @param offset 帧起始偏移
     * @param data   数据
     * @return 是否为 major sync 帧
     */
    public static boolean isMajorSyncFrame(int offset, byte[] data)
    {
        // This reads bytes offset+4 to offset+7. The caller must guarantee at least 8 bytes from
        // offset, which the parse loop does.
        return (data[offset + 4] & 0xFF) == 0xF8
                && (data[offset + 5] & 0xFF) == 0x72
                && (data[offset + 6] & 0xFF) == 0x6F
                && (data[offset + 7] & 0xFF) == 0xBA;
    }

    /**
     * 将数据写入输入缓冲区并逐帧解析。
     *
     * <p>AC3 核心帧（0x0B77）：首帧解析格式并发送到 core output，之后每帧作为样本写出。
     * 时间戳优先使用 {@link #pendingSampleTimeUs}，否则使用 {@link #nextCoreTimeUs}。</p>
     *
     * <p>MLP 帧：仅在已同步或遇到 major sync 帧时处理。非 major sync 帧需通过子流头的
     * 校验和检查，失败则退出同步并逐字节继续扫描。major sync 帧用于提取采样率和声道数，
     * 构建或更新 TrueHD 格式并发送到 main output。</p>
     *
     * @param pts 时间戳（微秒），未知时为 -9223372036854775807
     * @param data 数据来源字节数组
     * @param length 数据长度
     */
    @Override
    public final void writeChunk(long pts, byte[] data, int length)
    {
        Objects.requireNonNull(data);
        // A pts is held until the next parsed frame claims it. A second pts arriving first
        // overwrites it.
        if (pts != -9223372036854775807L)
        {
            pendingSampleTimeUs = pts;
        }
        ByteAccumulator buffer = inputBuffer;
        // Bytes left over from the previous call sit at the front of the buffer, so parsing always
        // restarts at offset 0.
        buffer.append(data, 0, length);
        byte[] array = buffer.data;
        int offset = 0; // 缓冲区当前偏移量

        // 解析循环：只要缓冲区剩余字节数 >= 8（至少是帧头长度）
        while (buffer.limit - offset >= 8)
        {
            byte b1 = array[offset];           // 帧头第 1 个字节
            int offsetNext = offset + 1;
            int b2 = array[offsetNext] & 0xFF; // 帧头第 2 个字节（无符号）

            // The AC3 sync is tested first, so any position starting 0x0B 0x77 takes this branch,
            // even while MLP sync is held.
            if ((b1 & 0xFF) == 0x0B && b2 == 0x77)
            {
                // ========== AC3 核心帧处理 ==========
                int frameSize = kv3.p0(gm.U0(array, offset, offset + 8));
                if (frameSize <= 0)
                {
                    // 帧大小无效，跳过 1 字节继续扫描
                    offset = offsetNext;
                    continue;
                }

                // Breaking keeps the bytes from offset onward, so the frame is parsed again once
                // the rest arrives.
                if (buffer.limit - offset < frameSize)
                {
                    // 帧数据不完整，等待更多数据写入
                    break;
                }

                // 首次遇到 AC3 帧：从帧中提取格式信息并发送到 core output
                if (coreFormat == null)
                {
                    // The core format comes only from the first AC3 frame. Later AC3 headers never
                    // update it, and onReset does not clear it.
                    byte[] frameBytes = gm.U0(array, offset, offset + frameSize);
                    BitArray aus = new BitArray(frameBytes.length, frameBytes);

                    SyncFrameInfo res = kv3.o0(aus);

                    AudioFormat format = buildFormat(res.mimeType, res.channels, res.sampleRate);
                    coreFormat = format;

                    mw6 out = trackOutput;                                  // core output 引用
                    if (out == null) z33.U("coreOutput");     // track 未初始化
                    out.g(format);
                }

                long pendingTime = pendingSampleTimeUs;      // 外部明确时间戳（优先使用）
                long ts;

                // AC3 and MLP frames share one pending pts. Whichever frame is parsed first after
                // a pts takes it.
                if (pendingTime != -9223372036854775807L)
                {
                    // 使用外部明确时间戳
                    pendingSampleTimeUs = -9223372036854775807L;  // 清空待用时间戳
                    ts = pendingTime;
                }
                else
                {
                    // 使用推算时间戳（连续推算）
                    ts = nextCoreTimeUs;
                }

                AudioFormat coreFmt = coreFormat;
                if (coreFmt != null)
                {
                    mw6 out = trackOutput;
                    if (out == null) z33.U("coreOutput");
                    CommonUtilsKt.sendSampleBuffer(out, array, offset, frameSize, ts, 1);

                    // 更新下一帧的时间戳：
                    // AC3 每帧 1536 个采样，帧时长 = 1536000000 / 采样率 µs
                    if (ts != -9223372036854775807L)
                    {
                        // For example, 48000 Hz gives 1536000000 / 48000 = 32000 µs per frame.
                        nextCoreTimeUs = 1536000000L / coreFmt.sampleRate + ts;
                    }
                }

                offset += frameSize;
            }
            else
            {
                // 非 AC3 帧：检查是否可能是 MLP 帧
                boolean isMlpMajorSync = isMajorSyncFrame(offset, array);

                // Without held sync, only a major sync frame starts MLP parsing. Everything else
                // advances one byte at a time.
                if (syncing || isMlpMajorSync)
                {
                    // 从帧头提取帧大小：((b1 & 0x0F) << 8 | b2) * 2
                    int frameSize = ((b1 & 0x0F) << 8 | b2) * 2;
                    // For example, b1 0x01 and b2 0x40 give 0x140 * 2 = 640 bytes. The largest
                    // possible frame is 0xFFF * 2 = 8190 bytes.
                    if (frameSize < 8)
                    {
                        // 帧大小小于 8 字节，不足以构成有效帧头
                        syncing = false;
                        offset = offsetNext;
                        continue;
                    }

                    if (buffer.limit - offset < frameSize)
                    {
                        // 帧数据不完整，等待更多数据
                        break;
                    }

                    if (!isMlpMajorSync)
                    {
                        // ===== 校验非 major sync 帧：遍历子流头计算校验和 =====
                        boolean valid;
                        int checksum = 0;
                        for (int i = 0; i < 4; i++)
                        {
                            checksum ^= array[offset + i] & 0xFF;
                        }

                        int cursor = offset + 4;      // 子流头起始位置
                        // substreamCount keeps the value from the last major sync frame of at
                        // least 32 bytes. It is 0 before that, so only the 4 frame-header bytes
                        // are checksummed.
                        int count = substreamCount;

                        valid = true;  // 默认合法，下面逐个验证

                        for (int i = 0; i < count; i++)
                        {
                            // The loop stops before reading past the frame. A count that does not
                            // fit in the frame fails the check.
                            if (cursor >= offset + frameSize)
                            {
                                valid = false;
                                break;
                            }
                            // 最高位 (0x80) 决定子流头大小：4 或 2 字节
                            int headerSize = ((array[cursor] & 0x80) != 0) ? 4 : 2;
                            if (cursor + headerSize > offset + frameSize)
                            {
                                valid = false;
                                break;
                            }
                            // 将子流头中每个字节与 checksum 异或
                            for (int j = 0; j < headerSize; j++)
                            {
                                checksum ^= array[cursor + j] & 0xFF;
                            }
                            cursor += headerSize;
                        }
                        if (valid)
                        {
                            // 校验和高低 4 位异或后须为 0xF
                            int result = ((checksum >>> 4) ^ checksum) & 0xF;
                            // For example, a checksum of 0x5A gives 0x5 ^ 0xA = 0xF and passes,
                            // while 0x55 gives 0x0 and fails.
                            if (result != 0xF)
                            {
                                valid = false;
                            }
                        }
                        if (!valid)
                        {
                            // 校验失败，退出同步并继续扫描
                            syncing = false;
                            offset = offsetNext;
                            continue;
                        }
                    }
                    else
                    {
                        // ===== 处理 major sync 帧的扩展信息 =====
                        if (frameSize >= 32)
                        {
                            // major sync 帧包含子流数量信息，位于第 20 字节高 4 位
                            substreamCount = (array[offset + 20] & 0xFF) >>> 4;
                        }
                    }
                    // Sync is set only after a major sync or a frame that passed the checksum.
                    // Later frames are then parsed by their size field alone.
                    syncing = true;

                    // The frame must be at least 12 bytes because bytes 8 to 11 are read below.
                    boolean isMajorSync = frameSize >= 12
                            && (array[offset + 4] & 0xFF) == 0xF8
                            && (array[offset + 5] & 0xFF) == 0x72
                            && (array[offset + 6] & 0xFF) == 0x6F
                            && (array[offset + 7] & 0xFF) == 0xBA;

                    if (isMajorSync)
                    {
                        // ===== 提取 TrueHD 格式信息 =====
                        byte[] frameBytes = gm.U0(array, offset + 8, offset + 12);
                        BitArray aus = new BitArray(frameBytes.length, frameBytes);
                        // 解析采样率编码
                        int rateCode = aus.readBits(4);
                        // Rate code 0xF leaves the format, channel count and frame duration
                        // unchanged.
                        if (rateCode != 0xF)
                        {
                            // 44100 或 48000 基采样率
                            int baseRate = (rateCode & 0x8) != 0 ? 44100 : 48000;
                            // For example, code 0x9 gives 44100 << 1 = 88200 Hz, and code 0x2
                            // gives 48000 << 2 = 192000 Hz.
                            int sampleRate = baseRate << (rateCode & 0x7);  // 左移系数

                            aus.skipBits(8);

                            // 5 位声道位掩码
                            int layoutIndex = aus.readBits(5);
                            int channelCount = 0;
                            for (int i = 0; i < 13; i++)
                            {
                                if (((1 << i) & layoutIndex) != 0)
                                {
                                    // 声道 bit 置位 — 累加对应声道数
                                    channelCount += CHANNEL_COUNT_TABLE[i];
                                }
                            }

                            aus.skipBits(2);

                            // 13 位声道位掩码
                            int sampleSources = aus.readBits(13);
                            int sourceCount = 0;
                            int i = 0;
                            while (i < 13)
                            {
                                if (((1 << i) & sampleSources) != 0)
                                {
                                    // 声道 bit 置位 — 累加对应声道数
                                    sourceCount += CHANNEL_COUNT_TABLE[i];
                                }
                                i++;
                            }
                            // 13 位掩码得出的声道数非 0 时优先使用
                            if (sourceCount > 0)
                            {
                                // The 13-bit mask wins whenever it yields any channels. Otherwise
                                // the 5-bit result stays.
                                channelCount = sourceCount;
                            }

                            // The duration uses the base rate, not the shifted rate: 40000000 /
                            // 48000 = 833 µs and 40000000 / 44100 = 907 µs. A zero count leaves
                            // the format and duration untouched.
                            if (channelCount > 0)
                            {
                                // 计算帧时长（微秒）
                                frameDurationUs = 40000000L / baseRate;

                                AudioFormat existingFormat = trueHdFormat;
                                int existingSampleRate = existingFormat != null ? existingFormat.sampleRate : Integer.MIN_VALUE;
                                int existingChannelCount = existingFormat != null ? existingFormat.channelCount : Integer.MIN_VALUE;

                                // The format is rebuilt and sent only when the rate or channel
                                // count changes, so repeated major syncs with the same values emit
                                // nothing.
                                if (existingFormat == null || existingSampleRate != sampleRate || existingChannelCount != channelCount)
                                {
                                    // 构建 TrueHD 格式
                                    FormatBuilder builder = new FormatBuilder();

                                    builder.id = this.trackId;
                                    builder.containerMimeType = i34.o("video/mp2t");
                                    builder.sampleMimeType = i34.o("audio/true-hd");
                                    builder.channelCount = channelCount;
                                    builder.sampleRate = sampleRate;
                                    builder.language = language;  // 语言代码

                                    AudioFormat fmt = new AudioFormat(builder);
                                    trueHdFormat = fmt;

                                    // 发送格式信息到 main output
                                    mw6 mainOut = getOutput();
                                    mainOut.g(fmt);
                                }
                            }
                        }
                    }

                    // ===== Access unit 发送逻辑 =====
                    long ts;
                    long pendingTime = pendingSampleTimeUs;  // 外部明确时间戳

                    if (pendingTime != -9223372036854775807L)
                    {
                        // 使用外部明确时间戳
                        pendingSampleTimeUs = -9223372036854775807L;
                        ts = pendingTime;
                    }
                    else
                    {
                        // 使用推算时间戳
                        ts = nextTimeUs;
                    }

                    // With no known time, nextTimeUs stays unset, and every frame stays unset
                    // until a pts arrives.
                    if (ts != -9223372036854775807L)
                    {
                        // 下一帧时间戳 = 当前 + 帧时长
                        long duration = frameDurationUs;
                        if (duration > 0)
                        {
                            nextTimeUs = duration + ts;
                        }
                    }

                    // Frames before the first major sync that carries a format are dropped. They
                    // still advance the timing and consume any pending pts.
                    if (!formatReady)
                    {
                        if (!isMajorSync || trueHdFormat == null)
                        {
                            // 尚未获得 TrueHD 格式，跳过该帧不发送
                            offset += frameSize;
                            continue;
                        }
                        // 格式已就绪
                        formatReady = true;
                    }

                    // ===== 样本缓冲（每 16 帧发一次） =====
                    if (pendingFrames == 0)
                    {
                        // 首帧记录时间戳为缓冲区起始时间
                        bufferStartTimeUs = ts;
                    }
                    sampleBuffer.append(array, offset, frameSize);
                    pendingFrames++;

                    // 积累 >= 16 帧 → 发送样本
                    if (pendingFrames >= MLP_SAMPLE_SLICES)
                    {
                        // The whole sample is stamped with its first frame's time. For example, 16
                        // frames at 833 µs span about 13328 µs.
                        flushSampleBuffer();
                    }

                    offset += frameSize;
                    continue;
                }

                // 没有 sync 标记，逐字节向前扫描
                offset = offsetNext;
            }
        }

        // 丢弃已处理的数据，保留尚未处理的尾部数据
        buffer.discardTo(offset);
    }

    /**
     * 重置读取器内部状态。
     *
     * <p>清除所有缓冲区、重置累积计数、时间戳和同步状态。</p>
     */
    @Override
    public final void onReset()
    {
        // The formats, substreamCount and frameDurationUs survive a reset. A major sync with
        // unchanged values therefore does not resend the format.
        inputBuffer.limit = 0;   // 清空输入缓冲区
        sampleBuffer.limit = 0;  // 清空样本缓冲区
        pendingFrames = 0;
        bufferStartTimeUs = -9223372036854775807L;
        formatReady = false;
        syncing = false;
        pendingSampleTimeUs = -9223372036854775807L;
        nextTimeUs = -9223372036854775807L;
        nextCoreTimeUs = -9223372036854775807L;
    }

    /**
     * 初始化 track ID 和 core output。
     *
     * <p>创建 core output 后立即注册默认的 AC3 格式（6 声道，48000 Hz）。</p>
     *
     * @param output        用于创建 track output
     * @param description   提供 track ID 信息
     */
    @Override
    public final void onOpen(ExtractorOutputHost output, Header description)
    {
        output.getClass();

        // 提取 track 信息
        description.generateNewId();
        description.checkInitialized();
        Objects.requireNonNull(description.formatId);
        // trackId must be set before the buildFormat call below, which copies it into the format.
        this.trackId = description.formatId;

        // 创建 core track output
        description.checkInitialized();
        mw6 trackOut = output.c(description.trackId, 1);
        trackOut.getClass();
        trackOutput = trackOut;

        // 立即注册 AC3 6 声道 48000 Hz 作为初始格式
        trackOut.g(this.buildFormat("audio/ac3", 6, 48000));
    }

    /**
     * 构建格式的辅助方法。
     *
     * <p>设置 ID、容器 MIME 类型、样本 MIME 类型、声道数、采样率、语言和标签，
     * 标签固定为 {@code "AC3 core"}。</p>
     *
     * @param sampleMimeType  MIME 类型 (e.g. "audio/ac3")
     * @param channelCount  声道数
     * @param sampleRateHz  采样率（Hz）
     * @return 构建好的格式
     */
    public final AudioFormat buildFormat(String sampleMimeType, int channelCount, int sampleRateHz)
    {
        FormatBuilder builder = new FormatBuilder();
        builder.id = trackId;
        String containerType = i34.o("video/mp2t");
        builder.containerMimeType = containerType;

        String mimeType = i34.o(sampleMimeType);
        builder.sampleMimeType = mimeType;

        builder.channelCount = channelCount;
        builder.sampleRate = sampleRateHz;
        builder.language = language;
        builder.label = "AC3 core";

        return new AudioFormat(builder);
    }

    /**
     * 将缓冲的 MLP 帧样本数据写入 track output。
     *
     * <p>将累积的帧打包为一个 sample 并发送。
     * 之后清空缓冲区并重置累积计数。</p>
     */
    public final void flushSampleBuffer()
    {
        int pendingFrames = this.pendingFrames;

        ByteAccumulator sampleBuffer = this.sampleBuffer;  // MLP 样本缓冲区

        // With no pending frames nothing is written, but the buffer and start time are still
        // reset.
        if (pendingFrames > 0)
        {
            // 发送整个缓冲区内容到 track output
            CommonUtilsKt.sendSampleBuffer(getOutput(), sampleBuffer.data,
                    0,
                    sampleBuffer.limit,
                    bufferStartTimeUs,
                    1);
        }

        // 清空缓冲区并重置状态
        sampleBuffer.limit = 0;
        this.pendingFrames = 0;
        bufferStartTimeUs = -9223372036854775807L;
    }

    @Override
    public final void drain()
    {
        // This writes a partial sample of fewer than 16 frames.
        flushSampleBuffer();
    }
}
