package unnamed;

public final class LazyListMeasurer implements TrackOutputBuffer {
    public final ErrorState2 config;
    public final int spacing;
    public final ScrollIndexWindow mainCache;
    public final ScrollIndexWindow auxCache;
    public final MeasureCacheImpl measureCache;
    public final CursorQuery pinnedPlacer;
    public final ArrangementStrategy defaultPlacer;
    public final ByteBuffer2 state;

    public LazyListMeasurer(ErrorState2 config, int spacing) {
        config.getClass();
        this.config = config;
        this.spacing = spacing;
        this.mainCache = new ScrollIndexWindow(3);
        this.auxCache = new ScrollIndexWindow(3);
        this.measureCache = new MeasureCacheImpl(11);
        this.pinnedPlacer = new CursorQuery(12);
        this.defaultPlacer = new ArrangementStrategy(23);
        this.state = new ByteBuffer2(0, '\u0000');
    }

    @Override
    public final void commitSample(LayoutNode node, long timestampNanos, SampleSource allocator, FrameContext renderer) {
        node.getClass();
        allocator.getClass();
        renderer.getClass();
        if (node.layoutConfig.kind == 1) {
            this.pinnedPlacer.commitSample(node, timestampNanos, allocator, renderer);
        } else {
            this.defaultPlacer.render(node, timestampNanos, allocator, renderer);
        }

    }

    @Override
    public final boolean readSample(LayoutNode node, long timeNs, SampleSource ww, FrameContext constraints) {
        node.getClass();
        NodeState nodeState = node.state;
        ww.getClass();
        constraints.getClass();
        int nodeType = node.layoutConfig.kind;
        boolean hasItems;
        switch (nodeType) {
            case 4:
                hasItems = this.config.pinnedItems > 0;
                break;
            case 5:
                hasItems = this.config.afterItems > 0;
                break;
            default:
                hasItems = this.config.beforeItems > 0;
        }

        if (!hasItems) {
            return false;
        } else {
            if (nodeType == 4) {
                int pinnedItems = this.config.pinnedItems;
                ByteBuffer2 byteBuffer2 = this.state;
                byteBuffer2.getClass();
                byteBuffer2.storage = ww;
                long spacingRangeEnd = this.spacing < 1 ? 1 : this.spacing;
                int offsetRangeEnd = ww.offset();
                long fullSpace = spacingRangeEnd + (offsetRangeEnd < 0 ? 0 : offsetRangeEnd);
                long totalSize = ww.totalSize();
                offsetRangeEnd = ww.offset();
                long itemsCount = (totalSize + (offsetRangeEnd < 0 ? 0 : offsetRangeEnd)) / fullSpace;
                if (itemsCount < 1L) {
                    itemsCount = 1L;
                }
                long min = pinnedItems < 1 ? 1 : pinnedItems;
                long visibleSpace = (min <= itemsCount ? min : itemsCount) * 2L * fullSpace;
                byteBuffer2.limit = (int) (visibleSpace > 2147483647L ? 2147483647L : visibleSpace);
                float measuredValue = this.measureCache.measure(node, timeNs, this.state, constraints);
                if (!nodeState.placed && !this.config.keepStable && timeNs >= node.startTime() && timeNs - node.startTime() <= node.timeout) {
                    this.measureCache.clear();
                    measuredValue = this.measureCache.measure(node, timeNs, this.state, constraints);
                }

                if (nodeState.placed) {
                    nodeState.applyOffset(measuredValue + ww.totalSize() - byteBuffer2.limit);
                    return true;
                }
            } else {
                ScrollIndexWindow measureCacheEntry = nodeType == 5 ? this.auxCache : this.mainCache;
                float scaledMeasuredValue = measureCacheEntry.computeScrollOffset(node, timeNs, ww, constraints);
                if (nodeState.placed) {
                    nodeState.applyOffset(scaledMeasuredValue);
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final void setFormat(LayoutNode node) {
        node.getClass();
        switch (node.layoutConfig.kind) {
            case 4:
                this.measureCache.evict(node);
                break;
            case 5:
                this.auxCache.evict(node);
                break;
            default:
                this.mainCache.evict(node);
        }

    }

    @Override
    public final void clear() {
        this.mainCache.clear();
        this.auxCache.clear();
        this.measureCache.clear();
    }

    @Override
    public final void skipSamples(int targetStartPosition) {
        int originalQueryPosition;
        int itemCount;
        originalQueryPosition = targetStartPosition;
        itemCount = targetStartPosition < 0 ? 0 : targetStartPosition;
        targetStartPosition = (int) ((float) itemCount * this.config.sizeFactor);
        itemCount = UiUtils.coerceInInt(targetStartPosition, 0, itemCount);
        targetStartPosition = this.spacing < 1 ? 1 : this.spacing;
        int beforeItems = this.config.beforeItems < 0 ? 0 : this.config.beforeItems;
        int snapshotPosition = itemCount;
        long queryPositionWithSpacing = (long) beforeItems * targetStartPosition + snapshotPosition;
        long endPosition = queryPositionWithSpacing > (long) originalQueryPosition ? originalQueryPosition : queryPositionWithSpacing;
        this.mainCache.setViewport(itemCount, (int) endPosition);

        beforeItems = this.config.afterItems >= 0 ? this.config.afterItems : 0;
        queryPositionWithSpacing = (long) beforeItems * targetStartPosition + snapshotPosition;
        endPosition = queryPositionWithSpacing > (long) originalQueryPosition ? (long) originalQueryPosition : queryPositionWithSpacing;
        this.auxCache.setViewport(itemCount, (int) endPosition);
    }
}
