package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Trace;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.renvorio.capyplayer.tv.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.regex.Pattern;

public abstract class CommonHelpers {
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    public static final void readExtraFields(ZipInputBuffer zipInputBuffer, int extraSize, SuspendFunction2 block) {
        Buffer2 buffer = zipInputBuffer.buffer;
        long remaining = extraSize;
        while (remaining != 0L) {
            if (remaining < 4L) {
                ZipErrorReporter.report("bad zip: truncated header in extra field");
                return;
            }
            int headerId = zipInputBuffer.readShortLe() & 0xFFFF;
            long dataSize = zipInputBuffer.readShortLe() & 0xFFFFL;
            long afterHeader = remaining - 4L;
            if (afterHeader < dataSize) {
                ZipErrorReporter.report("bad zip: truncated value in extra field");
                return;
            }
            zipInputBuffer.requireBytes(dataSize);
            long sizeBefore = buffer.size;
            block.invoke(headerId, dataSize);
            // bytes of this field the block left unread
            long unread = buffer.size + dataSize - sizeBefore;
            if (unread < 0L) {
                ZipErrorReporter.report(StringBuilders.concat(headerId, "unsupported zip: too many bytes processed for "));
                return;
            }
            if (unread > 0L) {
                buffer.skip(unread);
            }
            remaining = afterHeader - dataSize;
        }
    }

    public static final List readForeignKeyList(SqlStatement sqlStatement) {
        int idColumn = ResultUtils.columnIndex(sqlStatement, "id");
        int seqColumn = ResultUtils.columnIndex(sqlStatement, "seq");
        int fromColumn = ResultUtils.columnIndex(sqlStatement, "from");
        int toColumn = ResultUtils.columnIndex(sqlStatement, "to");
        RowList list = ListUtils2.newRowList();
        while (sqlStatement.step()) {
            list.add(new ForeignKeyInfo((int) sqlStatement.getLong(idColumn), (int) sqlStatement.getLong(seqColumn), sqlStatement.getText(fromColumn), sqlStatement.getText(toColumn)));
        }
        return CollectionUtils2.asReadOnly(ListUtils2.toList(list));
    }

    public static final IndexInfo readIndexInfo(DbConnection dbConnection, String indexName, boolean unique) {
        SqlStatement sqlStatement = dbConnection.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexInfo indexInfo;
        try {
            int seqnoColumn = ResultUtils.columnIndex(sqlStatement, "seqno");
            int cidColumn = ResultUtils.columnIndex(sqlStatement, "cid");
            int nameColumn = ResultUtils.columnIndex(sqlStatement, "name");
            int descColumn = ResultUtils.columnIndex(sqlStatement, "desc");
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                indexInfo = null;
            } else {
                LinkedHashMap columnNames = new LinkedHashMap<>();
                LinkedHashMap columnOrders = new LinkedHashMap<>();
                while (sqlStatement.step()) {
                    if ((int) sqlStatement.getLong(cidColumn) < 0) {
                        continue;
                    }
                    int seqno = (int) sqlStatement.getLong(seqnoColumn);
                    String columnName = sqlStatement.getText(nameColumn);
                    String order = sqlStatement.getLong(descColumn) > 0L ? "DESC" : "ASC";
                    columnNames.put(seqno, columnName);
                    columnOrders.put(seqno, order);
                }
                Iterable sortedNames = CollectionUtils2.sortedByColumn((Iterable) columnNames.entrySet(), new ColumnSelector(10));
                ArrayList names = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(sortedNames, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedNames) {
                    names.add((String) entry.getValue());
                }
                List columns = CollectionUtils2.freezeList(names);
                Iterable sortedOrders = CollectionUtils2.sortedByColumn((Iterable) columnOrders.entrySet(), new ColumnSelector(11));
                ArrayList orderList = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderList.add((String) entry.getValue());
                }
                List orders = CollectionUtils2.freezeList(orderList);
                indexInfo = new IndexInfo(indexName, unique, columns, orders);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(sqlStatement, e);
            }
        }
        Closeables.closeFinally(sqlStatement, null);
        return indexInfo;
    }

    public static final ZipEntry readLocalHeader(ZipInputBuffer zipInputBuffer, ZipEntry centralEntry) {
        try {
            int signature = zipInputBuffer.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature));
            }
            zipInputBuffer.skip(2L);
            short flags = zipInputBuffer.readShortLe();
            int bitFlag = flags & 0xFFFF;
            if ((flags & 1) != 0) {
                ZipErrorReporter.report("unsupported zip: general purpose bit flag=".concat(toHexString(bitFlag)));
                return null;
            }
            zipInputBuffer.skip(18L);
            long fileNameLength = zipInputBuffer.readShortLe() & 0xFFFFL;
            int extraSize = zipInputBuffer.readShortLe() & 0xFFFF;
            zipInputBuffer.skip(fileNameLength);
            if (centralEntry == null) {
                zipInputBuffer.skip(extraSize);
                return null;
            }
            ObjectHolder holder = new ObjectHolder(0);
            ObjectHolder holder2 = new ObjectHolder(0);
            ObjectHolder holder3 = new ObjectHolder(0);
            readExtraFields(zipInputBuffer, extraSize, new LocalHeaderVisitor(zipInputBuffer, holder, holder2, holder3));
            Integer value = (Integer) holder.value;
            Integer value2 = (Integer) holder2.value;
            Integer value3 = (Integer) holder3.value;
            return new ZipEntry(centralEntry.path, centralEntry.isDirectory, centralEntry.comment, centralEntry.crc,
                    centralEntry.compressedSize, centralEntry.size, centralEntry.compressionMethod, centralEntry.offset,
                    centralEntry.dosLastModifiedDate, centralEntry.dosLastModifiedTime, centralEntry.lastModifiedAt,
                    centralEntry.lastAccessedAt, centralEntry.createdAt, value, value2, value3);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static String decodeUrlSafe(String input) throws UnsupportedEncodingException {
        // escape lone '%' signs so that URLDecoder does not reject them
        Pattern pattern = Pattern.compile("%(?![0-9a-fA-F]{2})");
        String safeInput = pattern.matcher(input).replaceAll("%25");
        return URLDecoder.decode(safeInput, "UTF-8");
    }

    public static JsonObject toLocation(UrlParts urlParts) {
        String hostname = urlParts.host;
        int port = urlParts.port;
        String scheme = urlParts.scheme;
        if (StringUtil.containsChar(hostname, ':')) {
            hostname = StringBuilders2.concat3("[", hostname, "]");
        }
        boolean isHttp = StringUtils3.nullSafeEquals(scheme, "http");
        String hash = "";
        String portText;
        if (isHttp && port == 80 || StringUtils3.nullSafeEquals(scheme, "https") && port == 443) {
            portText = "";
        } else {
            portText = String.valueOf(port);
        }
        String host = StringBuilders2.concat2(hostname, portText.length() == 0 ? "" : ":".concat(portText));
        MapBuilder mapBuilder = new MapBuilder();
        CoreUtilsKt.putString(mapBuilder, "href", urlParts.href);
        CoreUtilsKt.putString(mapBuilder, "origin", scheme + "://" + host);
        CoreUtilsKt.putString(mapBuilder, "protocol", scheme + ":");
        CoreUtilsKt.putString(mapBuilder, "username", urlParts.getUsername());
        CoreUtilsKt.putString(mapBuilder, "password", urlParts.getPassword());
        CoreUtilsKt.putString(mapBuilder, "host", host);
        CoreUtilsKt.putString(mapBuilder, "hostname", hostname);
        CoreUtilsKt.putString(mapBuilder, "port", portText);
        CoreUtilsKt.putString(mapBuilder, "pathname", urlParts.getPathname());
        String query = urlParts.getSearch();
        String fragment = null;
        String search;
        if (query != null) {
            if (query.length() <= 0) {
                query = null;
            }
            if (query != null) {
                search = "?".concat(query);
            } else {
                search = "";
            }
        } else {
            search = "";
        }
        CoreUtilsKt.putString(mapBuilder, "search", search);
        String rawFragment = urlParts.getHash();
        if (rawFragment != null) {
            if (rawFragment.length() > 0) {
                fragment = rawFragment;
            }
            if (fragment != null) {
                hash = "#".concat(fragment);
            }
        }
        CoreUtilsKt.putString(mapBuilder, "hash", hash);
        return mapBuilder.build();
    }

    public static SetUnion combineSets(Set set, SetOperand setOperand) {
        NullChecks.requireNonNull("set1", set);
        NullChecks.requireNonNull("set2", setOperand);
        return new SetUnion(set, setOperand);
    }

    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    public static boolean setsEqual(Set set, Object object) {
        if (set != object) {
            if (object instanceof Set) {
                Set other = (Set) object;
                try {
                    if (set.size() == other.size() && set.containsAll(other)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            return false;
        }
        return true;
    }

    public static FilteredSet filteredSet(Set set, ElementFilter elementFilter) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filtered = (FilteredSet) sortedSet;
                ElementFilter predicate = filtered.predicate;
                predicate.getClass();
                List filters = Arrays.asList(new ElementFilter[]{predicate, elementFilter});
                FilterList combined = new FilterList(filters);
                SortedSet unfiltered = (SortedSet) filtered.unfiltered;
                return new FilteredSortedSet(unfiltered, combined);
            }
            return new FilteredSortedSet(sortedSet, elementFilter);
        }
        if (set instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) set;
            ElementFilter predicate = filtered.predicate;
            predicate.getClass();
            List filters = Arrays.asList(new ElementFilter[]{predicate, elementFilter});
            FilterList combined = new FilterList(filters);
            Set unfiltered = (Set) filtered.unfiltered;
            return new FilteredSet(unfiltered, combined);
        }
        set.getClass();
        return new FilteredSet(set, elementFilter);
    }

    public static final RowColumnParentData asLayoutInfo(Measurable measurable) {
        Object parentData = measurable.getParentData();
        if (parentData instanceof RowColumnParentData) {
            return (RowColumnParentData) parentData;
        }
        return null;
    }

    public static final Object getOrNull(SemanticsConfig stateHolder, EventData eventData) {
        Object value = stateHolder.properties.get(eventData);
        return value == null ? null : value;
    }

    public static final int getProgressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRemainder = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endRemainder - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            if (step >= 0) {
                Errors.fail("Step is zero.");
                return 0;
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startRemainder = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startRemainder - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                return (difference < 0 ? difference + negatedStep : difference) + end;
            }
        }
        return end;
    }

    public static final float getValueOrZero(RowColumnParentData layoutInfo) {
        if (layoutInfo != null) {
            return layoutInfo.weight;
        }
        return 0.0F;
    }

    public static final boolean hasLinkSpan(LinkedText linkedText) {
        int length = linkedText.text.length();
        List annotations = linkedText.annotations;
        if (annotations != null) {
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                LinkSpan linkSpan = (LinkSpan) annotations.get(i);
                if (linkSpan.item instanceof UrlSpan && AnnotatedStringUtils.overlaps(0, length, linkSpan.start, linkSpan.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final String routeName(MediaServerResource resource, String routeId, Composer composer, int flags) {
        if ((flags & 2) != 0) {
            routeId = resource.getDefaultRoute();
        }
        if (StringUtils3.nullSafeEquals(routeId, "main")) {
            composer.startReplaceGroup(-93334232);
            String mainName = LocalizedStrings.stringResource("\u4e3b\u7ebf\u8def", "Main route", composer);
            composer.endReplaceGroup();
            return mainName;
        }
        composer.startReplaceGroup(1401650498);
        Iterator iterator = resource.routes.iterator();
        RouteInfo route = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (StringUtils3.nullSafeEquals(((RouteInfo) next).id, routeId)) {
                route = (RouteInfo) next;
                break;
            }
        }
        String name = null;
        if (route != null) {
            String routeName = route.name;
            if (routeName != null && !StringUtil.isBlank(routeName)) {
                name = routeName;
            }
        }
        if (name == null) {
            composer.startReplaceGroup(-93329576);
            name = LocalizedStrings.stringResource("\u7ebf\u8def\u540d\u79f0\u672a\u63d0\u4f9b", "Route name unavailable", composer);
        } else {
            composer.startReplaceGroup(-93332800);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return name;
    }

    public static final String routeSubtitle(MediaServerResource resource, String routeId, Composer composer, int flags) {
        boolean reverseProxy = false;
        if (!routeId.equals("main")) {
            Iterator iterator = resource.routes.iterator();
            RouteInfo route = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (StringUtils3.nullSafeEquals(((RouteInfo) next).id, routeId)) {
                    route = (RouteInfo) next;
                    break;
                }
            }
            if (route != null && route.reverseProxy) {
                reverseProxy = true;
            }
        }
        String name = routeName(resource, routeId, composer, 0);
        String chineseLabel;
        String englishLabel;
        if (reverseProxy) {
            composer.startReplaceGroup(-1539820773);
            chineseLabel = "\u53cd\u4ee3";
            englishLabel = "Reverse proxy";
        } else {
            composer.startReplaceGroup(-1539819660);
            chineseLabel = "\u76f4\u8fde";
            englishLabel = "Direct";
        }
        String connectionLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
        composer.endReplaceGroup();
        return StringBuilders.concat3(name, " \u00b7 ", connectionLabel);
    }

    public static final Rect toRect(IntRange2 intRange2) {
        return new Rect(intRange2.left, intRange2.top, intRange2.right, intRange2.bottom);
    }

    public static final RectF toRectF(FloatRectData floatRectData) {
        return new RectF(floatRectData.left, floatRectData.top, floatRectData.right, floatRectData.bottom);
    }

    public static final FloatRectData toFloatRect(RectF rectF) {
        return new FloatRectData(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static final double toDoubleUnsigned(long value) {
        return (value >>> 11) * 2048.0 + (value & 0x7FFL);
    }

    public static final String unsignedToString(int radix, long value) {
        if (value >= 0L) {
            StringUtil.checkRadix(radix);
            return Long.toString(value, radix);
        }
        long radixLong = radix;
        long quotient = (value >>> 1) / radixLong << 1;
        long remainder = value - quotient * radixLong;
        if (remainder >= radixLong) {
            remainder -= radixLong;
            quotient += 1L;
        }
        StringUtil.checkRadix(radix);
        String high = Long.toString(quotient, radix);
        StringUtil.checkRadix(radix);
        String low = Long.toString(remainder, radix);
        return high.concat(low);
    }

    public static UrlParts encodeUrl(UrlParts urlParts) {
        String fragment = urlParts.getHash();
        if (fragment == null) {
            return urlParts;
        }
        StringBuilder stringBuilder = new StringBuilder();
        byte[] bytes = fragment.getBytes(Charsets.UTF_8);
        for (byte by : bytes) {
            int unsigned = by & 0xFF;
            if (unsigned > 32 && unsigned < 127 && unsigned != 34 && unsigned != 60 && unsigned != 62 && unsigned != 96) {
                stringBuilder.append((char) unsigned);
            } else {
                stringBuilder.append('%');
                stringBuilder.append("0123456789ABCDEF".charAt(unsigned >> 4));
                stringBuilder.append("0123456789ABCDEF".charAt(by & 0xF));
            }
        }
        String encoded = stringBuilder.toString();
        UrlBuilder builder = urlParts.toBuilder();
        builder.encodedFragment = UrlCodec.canonicalize(0, 0, 51, encoded, "", true);
        return builder.build();
    }

    public static final float getCharRight(int offset, int lineStart, float[] bounds) {
        return bounds[(offset - lineStart) * 2 + 1];
    }

    public static final int findOffsetForRect(TextLayoutBlock textLayoutBlock, Layout layout, BidiRunsHolder bidiRunsHolder, int line, RectF rectF, IntMapper intMapper, kotlin.jvm.functions.Function2 rectPredicate, boolean fromStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != lineEnd) {
            int boundsSize = (lineEnd - lineStart) * 2;
            float[] bounds = new float[boundsSize];
            Layout blockLayout = textLayoutBlock.layout;
            int offset = blockLayout.getLineStart(line);
            int endOffset = textLayoutBlock.lineEndOffset(line);
            if (boundsSize < (endOffset - offset) * 2) {
                Checks2.requireArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            HorizontalCalculator calculator = new HorizontalCalculator(textLayoutBlock);
            boolean ltrParagraph = blockLayout.getParagraphDirection(line) == 1;
            int index = 0;
            for (; offset < endOffset; offset++) {
                boolean rtlChar = blockLayout.isRtlCharAt(offset);
                float left;
                float right;
                if (ltrParagraph && !rtlChar) {
                    left = calculator.horizontalPosition(offset, false, false, true);
                    right = calculator.horizontalPosition(offset + 1, true, true, true);
                } else if (ltrParagraph && rtlChar) {
                    right = calculator.horizontalPosition(offset, false, false, false);
                    left = calculator.horizontalPosition(offset + 1, true, true, false);
                } else if (rtlChar) {
                    right = calculator.horizontalPosition(offset, false, false, true);
                    left = calculator.horizontalPosition(offset + 1, true, true, true);
                } else {
                    left = calculator.horizontalPosition(offset, false, false, false);
                    right = calculator.horizontalPosition(offset + 1, true, true, false);
                }
                bounds[index] = left;
                bounds[index + 1] = right;
                index += 2;
            }
            Layout runsLayout = (Layout) bidiRunsHolder.layout;
            int runsLineStart = runsLayout.getLineStart(line);
            int runsLineEnd = runsLayout.getLineEnd(line);
            int runIndex = bidiRunsHolder.findRunIndex(runsLineStart, false);
            int runStart = bidiRunsHolder.runStartOffset(runIndex);
            Bidi bidi = bidiRunsHolder.bidiFor(runIndex);
            Bidi lineBidi;
            BidiRun[] runs;
            if (bidi != null && (lineBidi = bidi.createLineBidi(runsLineStart - runStart, runsLineEnd - runStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int i = 0; i < runCount; i++) {
                    runs[i] = new BidiRun(lineBidi.getRunStart(i) + runsLineStart, lineBidi.getRunLimit(i) + runsLineStart,
                            lineBidi.getRunLevel(i) % 2 == 1);
                }
            } else {
                runs = new BidiRun[]{new BidiRun(runsLineStart, runsLineEnd, runsLayout.isRtlCharAt(runsLineStart))};
            }
            IntProgression progression;
            if (fromStart) {
                progression = new IntRange(0, runs.length - 1, 1);
            } else {
                int lastRun = runs.length - 1;
                progression = new IntProgression(lastRun, 0, -1);
            }
            int current = progression.first;
            int last = progression.last;
            int step = progression.step;
            if (step > 0 && current <= last || step < 0 && last <= current) {
                while (true) {
                    BidiRun run = runs[current];
                    boolean isRtl = run.isRtl;
                    int start = run.start;
                    int end = run.end;
                    float runLeft;
                    if (isRtl) {
                        runLeft = bounds[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = bounds[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (isRtl) {
                        runRight = getCharRight(start, lineStart, bounds);
                    } else {
                        runRight = getCharRight(end - 1, lineStart, bounds);
                    }
                    float left = rectF.left;
                    found: {
                        if (fromStart) {
                            if (runRight >= left) {
                                float right = rectF.right;
                                if (runLeft <= right) {
                                    int searchOffset;
                                    if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                        searchOffset = start;
                                    } else {
                                        // binary search for the first character inside the rect
                                        int high = end;
                                        int low = start;
                                        while (high - low > 1) {
                                            int middle = (high + low) / 2;
                                            float middleLeft = bounds[(middle - lineStart) * 2];
                                            if (!isRtl && middleLeft > rectF.left || isRtl && middleLeft < rectF.right) {
                                                high = middle;
                                                continue;
                                            }
                                            low = middle;
                                        }
                                        searchOffset = isRtl ? high : low;
                                    }
                                    int segmentEnd = intMapper.toLength(searchOffset);
                                    if (segmentEnd != -1) {
                                        int segmentStart = intMapper.toOffset(segmentEnd);
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = isRtl ? bounds[(segmentEnd - 1 - lineStart) * 2] : bounds[(start - lineStart) * 2];
                                                float segmentRight;
                                                if (isRtl) {
                                                    segmentRight = getCharRight(start, lineStart, bounds);
                                                } else {
                                                    segmentEnd--;
                                                    segmentRight = getCharRight(segmentEnd, lineStart, bounds);
                                                }
                                                segmentRect.right = segmentRight;
                                                if ((Boolean) rectPredicate.invoke(segmentRect, rectF)) {
                                                    break found;
                                                }
                                                start = intMapper.toStart(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segmentEnd = intMapper.toLength(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            start = -1;
                        } else {
                            foundEnd: {
                                if (runRight >= left) {
                                    float right = rectF.right;
                                    if (runLeft <= right) {
                                        int searchOffset;
                                        if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                            searchOffset = end - 1;
                                        } else {
                                            // binary search for the last character inside the rect
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int middle = (high + low) / 2;
                                                float middleLeft = bounds[(middle - lineStart) * 2];
                                                if (!isRtl && middleLeft > rectF.right || isRtl && middleLeft < rectF.left) {
                                                    high = middle;
                                                    continue;
                                                }
                                                low = middle;
                                            }
                                            searchOffset = isRtl ? high : low;
                                        }
                                        int segmentStart = intMapper.toOffset(searchOffset + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = intMapper.toLength(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }
                                                RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    segmentRect.left = isRtl ? bounds[(end - 1 - lineStart) * 2] : bounds[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = isRtl ? getCharRight(segmentStart, lineStart, bounds) : getCharRight(end - 1, lineStart, bounds);
                                                    if ((Boolean) rectPredicate.invoke(segmentRect, rectF)) {
                                                        break foundEnd;
                                                    }
                                                    end = intMapper.toEnd(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segmentStart = intMapper.toOffset(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                end = -1;
                            }
                            start = end;
                        }
                    }
                    if (start >= 0) {
                        return start;
                    }
                    if (current == last) {
                        return -1;
                    }
                    current += step;
                }
            }
        }
        return -1;
    }

    public static final String toHexString(int value) {
        StringUtil.checkRadix(16);
        String hex = Integer.toString(value, 16);
        return "0x".concat(hex);
    }

    public static String serializeQuery(JsonObject query) {
        try {
            if (StringUtils3.nullSafeEquals(JsonUtils.getStringValueOrNull(query, "action"), "parse")) {
                String value = JsonUtils.getStringValueOrNull(query, "value");
                Iterable parts = StringUtil.splitChars(StringUtil.removePrefix("?", value == null ? "" : value), new char[]{'&'}, 6);
                ArrayList nonEmptyParts = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                ArrayList pairs = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(nonEmptyParts, 10));
                int size = nonEmptyParts.size();
                int i = 0;
                while (i < size) {
                    Object element = nonEmptyParts.get(i);
                    i++;
                    String part = (String) element;
                    int equalsIndex = StringUtil.indexOf(part, '=', 0, 6);
                    String key = equalsIndex < 0 ? part : part.substring(0, equalsIndex);
                    String pairValue;
                    if (equalsIndex < 0) {
                        pairValue = "";
                    } else {
                        pairValue = part.substring(equalsIndex + 1);
                    }
                    pairs.add(new JsonArray(ListUtils2.listOf(new JsonPrimitive[]{JsonPrimitives.of(decodeUrlSafe(key)), JsonPrimitives.of(decodeUrlSafe(pairValue))})));
                }
                return new JsonArray(pairs).toString();
            }
            Object pairsValue = query.get("pairs");
            JsonArray pairs;
            if (pairsValue instanceof JsonArray) {
                pairs = (JsonArray) pairsValue;
            } else {
                pairs = null;
            }
            return JsonPrimitives.of(CollectionUtils2.joinToString(pairs == null ? new JsonArray(EmptyList.INSTANCE) : pairs, "&", null, null, new JoinTransform(6), 30)).toString();
        } catch (Exception exception) {
            LinkedHashMap map = new LinkedHashMap<>();
            StringBuilders.keyedEntry("Invalid URL parameters", "error", map);
            return new JsonObject(map).toString();
        }
    }

    public static final LinkedHashMap buildEntryTree(ArrayList entries) {
        String separator = ZipPath.SEPARATOR;
        Pair2[] pairs = new Pair2[1];
        ZipPath root = ZipPathKt.fromString("/");
        ZipEntry rootEntry = new ZipEntry(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        pairs[0] = new Pair2(root, rootEntry);
        LinkedHashMap map = MapsKt.linkedMapOf(pairs);
        for (ZipEntry entry : (List<ZipEntry>) CollectionUtils2.sortedByColumn(entries, new ColumnSelector(21))) {
            if ((ZipEntry) map.put(entry.path, entry) == null) {
                // create missing parent directories up to the first existing one
                while (true) {
                    ZipPath path = entry.path;
                    ZipPath parentPath = path.parent();
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntry parentEntry = (ZipEntry) map.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.children.add(path);
                        break;
                    }
                    entry = new ZipEntry(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    map.put(parentPath, entry);
                    entry.children.add(path);
                }
            }
        }
        return map;
    }

    public static final void buildVectorGroup(GroupComponent group, VectorGroup vectorGroup) {
        List children = vectorGroup.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode node = (VectorNode) children.get(i);
            if (node instanceof VectorPath) {
                PathComponent pathComponent = new PathComponent();
                VectorPath vectorPath = (VectorPath) node;
                pathComponent.pathData = vectorPath.pathData;
                pathComponent.isPathDirty = true;
                pathComponent.invalidate();
                int fillType = vectorPath.pathFillType;
                pathComponent.path.internalPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathComponent.invalidate();
                pathComponent.invalidate();
                pathComponent.fill = vectorPath.fill;
                pathComponent.invalidate();
                pathComponent.fillAlpha = vectorPath.fillAlpha;
                pathComponent.invalidate();
                pathComponent.stroke = vectorPath.stroke;
                pathComponent.invalidate();
                pathComponent.strokeAlpha = vectorPath.strokeAlpha;
                pathComponent.invalidate();
                pathComponent.strokeLineWidth = vectorPath.strokeLineWidth;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineCap = vectorPath.strokeLineCap;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineJoin = vectorPath.strokeLineJoin;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.strokeLineMiter = vectorPath.strokeLineMiter;
                pathComponent.isStrokeDirty = true;
                pathComponent.invalidate();
                pathComponent.trimPathStart = vectorPath.trimPathStart;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                pathComponent.trimPathEnd = vectorPath.trimPathEnd;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                pathComponent.trimPathOffset = vectorPath.trimPathOffset;
                pathComponent.isTrimPathDirty = true;
                pathComponent.invalidate();
                group.insertAt(i, pathComponent);
            } else if (node instanceof VectorGroup) {
                GroupComponent childGroup = new GroupComponent();
                VectorGroup nestedGroup = (VectorGroup) node;
                childGroup.name = nestedGroup.name;
                childGroup.invalidate();
                childGroup.rotation = nestedGroup.rotation;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = nestedGroup.scaleX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = nestedGroup.scaleY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = nestedGroup.translationX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = nestedGroup.translationY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = nestedGroup.pivotX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = nestedGroup.pivotY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = nestedGroup.clipPathData;
                childGroup.isClipPathDirty = true;
                childGroup.invalidate();
                buildVectorGroup(childGroup, nestedGroup);
                group.insertAt(i, childGroup);
            }
        }
    }

    public static NonRecoveringHandler newEmpty() {
        return new NonRecoveringHandler(null);
    }

    public static void beginTraceSection(String sectionName) {
        // section names longer than 127 characters are rejected by Trace
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }

    public static final ConfigProvider findSavedStateOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            ConfigProvider configProvider;
            if (tag instanceof ConfigProvider) {
                configProvider = (ConfigProvider) tag;
            } else {
                configProvider = null;
            }
            if (configProvider != null) {
                return configProvider;
            }
            ViewParent parent = IconPackHelpersKt.findViewTreeParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29Impl.isEnabled();
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    public static final void ShowSurface(boolean selected, String closeContentDescription, Modifier2 modifier, boolean showClose, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(41507250);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed | (composer.changed(closeContentDescription) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int showCloseDefault = defaults & 8;
        if (showCloseDefault != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= composer.changed(showClose) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (showCloseDefault != 0) {
                showClose = true;
            }
            float spacing = Dimens.spacing;
            Modifier2 paddedModifier = MediaUtils.padding(modifier, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Shape shape = SurfaceDefaults.shape;
            Closeables.renderSurface(selected, paddedModifier, SurfaceColors.contentColor(SurfaceDefaults.colors(), 2), SurfaceColors.borderColor(SurfaceDefaults.colors(), 2), null,
                    CommonUtilsKt.rememberFlowState(-274099750, new ComposeExitLogoContent(0, closeContentDescription, showClose), composer), composer,
                    0x30000 | dirty & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new UpdateLambda(selected, closeContentDescription, modifier, showClose, changed, defaults);
        }
    }

    public static final ZipFileIndex readZipFile(ZipPath root, ZipSource zipSource, Callback callback) {
        try {
            ZipFileSegment fileHandle = zipSource.openFile(root);
            ZipFileIndex zipFileIndex;
            try {
                long size = fileHandle.size();
                long scanOffset = size - 22L;
                long entryIndex = 0L;
                if (scanOffset < 0L) {
                    throw new IOException("not a zip: size=" + fileHandle.size());
                }
                long stopOffset = Math.max(size - 65558L, 0L);
                ZipInputBuffer source;
                int diskNumber;
                int diskWithCentralDirectory;
                long entryCount;
                long totalEntryCount;
                // scan backwards for the end of central directory record
                while (true) {
                    ZipPrefixSegment segment = fileHandle.openAt(scanOffset);
                    source = new ZipInputBuffer(segment);
                    try {
                        if (source.readIntLe() == 101010256) {
                            diskNumber = source.readShortLe() & 0xFFFF;
                            diskWithCentralDirectory = source.readShortLe() & 0xFFFF;
                            entryCount = source.readShortLe() & 0xFFFF;
                            totalEntryCount = source.readShortLe() & 0xFFFF;
                            break;
                        }
                    } catch (Throwable e) {
                        source.close();
                        throw e;
                    }
                    source.close();
                    scanOffset += -1L;
                    if (scanOffset < stopOffset) {
                        throw new IOException("not a zip: end of central directory signature not found");
                    }
                }
                int commentLength;
                CentralDirectory centralDirectory;
                try {
                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                        throw new IOException("unsupported zip: spanned");
                    }
                    source.skip(4L);
                    long centralDirectoryOffset = source.readIntLe() & 0xFFFFFFFFL;
                    commentLength = source.readShortLe() & 0xFFFF;
                    centralDirectory = new CentralDirectory(commentLength, entryCount, centralDirectoryOffset);
                    source.readString(commentLength);
                } catch (Throwable e) {
                    source.close();
                    throw e;
                }
                source.close();
                long locatorOffset = scanOffset - 20L;
                if (locatorOffset > 0L) {
                    ZipPrefixSegment locatorSegment = fileHandle.openAt(locatorOffset);
                    ZipInputBuffer locatorSource = new ZipInputBuffer(locatorSegment);
                    try {
                        if (locatorSource.readIntLe() == 117853008) {
                            int zip64Disk = locatorSource.readIntLe();
                            long zip64RecordOffset = locatorSource.readLongLe();
                            if (locatorSource.readIntLe() != 1 || zip64Disk != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            ZipPrefixSegment zip64Segment = fileHandle.openAt(zip64RecordOffset);
                            ZipInputBuffer zip64Source = new ZipInputBuffer(zip64Segment);
                            CentralDirectory zip64Directory;
                            try {
                                int zip64Signature = zip64Source.readIntLe();
                                if (zip64Signature != 101075792) {
                                    throw new IOException("bad zip: expected " + toHexString(101075792)
                                            + " but was " + toHexString(zip64Signature));
                                }
                                zip64Source.skip(12L);
                                int zip64DiskNumber = zip64Source.readIntLe();
                                int zip64DiskWithCentralDirectory = zip64Source.readIntLe();
                                long zip64EntryCount = zip64Source.readLongLe();
                                if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64DiskWithCentralDirectory != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                zip64Source.skip(8L);
                                long zip64CentralDirectoryOffset = zip64Source.readLongLe();
                                zip64Directory = new CentralDirectory(commentLength, zip64EntryCount, zip64CentralDirectoryOffset);
                            } catch (Throwable e) {
                                try {
                                    zip64Source.close();
                                } catch (Throwable closeError) {
                                    Delay.addSuppressed(e, closeError);
                                }
                                throw e;
                            }
                            zip64Source.close();
                            centralDirectory = zip64Directory;
                        }
                    } catch (Throwable e) {
                        try {
                            locatorSource.close();
                        } catch (Throwable closeError) {
                            Delay.addSuppressed(e, closeError);
                        }
                        throw e;
                    }
                    locatorSource.close();
                }
                ArrayList list = new ArrayList<>();
                ZipPrefixSegment centralSegment = fileHandle.openAt(centralDirectory.offset);
                ZipInputBuffer centralSource = new ZipInputBuffer(centralSegment);
                try {
                    long count = centralDirectory.entryCount;
                    for (; entryIndex < count; entryIndex += 1L) {
                        ZipEntry entry = readCentralHeader(centralSource);
                        if (entry.offset >= centralDirectory.offset) {
                            throw new IOException("bad zip: local file header offset >= central directory offset");
                        }
                        if ((Boolean) callback.accept(entry)) {
                            list.add(entry);
                        }
                    }
                } catch (Throwable e) {
                    try {
                        centralSource.close();
                    } catch (Throwable closeError) {
                        Delay.addSuppressed(e, closeError);
                    }
                    throw e;
                }
                centralSource.close();
                LinkedHashMap map = buildEntryTree(list);
                zipFileIndex = new ZipFileIndex(root, zipSource, map);
            } catch (Throwable e) {
                if (fileHandle != null) {
                    try {
                        fileHandle.close();
                    } catch (Throwable closeError) {
                        Delay.addSuppressed(e, closeError);
                    }
                }
                throw e;
            }
            try {
                fileHandle.close();
            } catch (Throwable ignored) {
            }
            return zipFileIndex;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final ZipEntry readCentralHeader(ZipInputBuffer source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        source.skip(4L);
        short flags = source.readShortLe();
        int bitFlag = flags & 0xFFFF;
        if ((flags & 1) != 0) {
            ZipErrorReporter.report("unsupported zip: general purpose bit flag=".concat(toHexString(bitFlag)));
            return null;
        }
        int compressionMethod = source.readShortLe() & 0xFFFF;
        int time = source.readShortLe() & 0xFFFF;
        int date = source.readShortLe() & 0xFFFF;
        long crc = source.readIntLe() & 0xFFFFFFFFL;
        LongRef compressedSize = new LongRef();
        compressedSize.value = source.readIntLe() & 0xFFFFFFFFL;
        LongRef size = new LongRef();
        size.value = source.readIntLe() & 0xFFFFFFFFL;
        int nameLength = source.readShortLe() & 0xFFFF;
        int extraSize = source.readShortLe() & 0xFFFF;
        int commentLength = source.readShortLe() & 0xFFFF;
        source.skip(8L);
        LongRef offset = new LongRef();
        offset.value = source.readIntLe() & 0xFFFFFFFFL;
        String name = source.readString(nameLength);
        if (StringUtil.containsChar(name, '\u0000')) {
            ZipErrorReporter.report("bad zip: filename contains 0x00");
            return null;
        }
        // bytes expected in the zip64 extra field for values that did not fit in 32 bits
        long zip64Bytes;
        if (size.value == 4294967295L) {
            zip64Bytes = 8L;
        } else {
            zip64Bytes = 0L;
        }
        if (compressedSize.value == 4294967295L) {
            zip64Bytes += 8L;
        }
        long requiredZip64Bytes = offset.value == 4294967295L ? zip64Bytes + 8L : zip64Bytes;
        ObjectHolder holder = new ObjectHolder(0);
        ObjectHolder holder2 = new ObjectHolder(0);
        ObjectHolder holder3 = new ObjectHolder(0);
        BoolRef hasZip64Extra = new BoolRef(0);
        readExtraFields(source, extraSize, new Zip64Extra(hasZip64Extra, requiredZip64Bytes, size, source, compressedSize, offset, holder, holder2, holder3));
        if (requiredZip64Bytes > 0L && !hasZip64Extra.value) {
            ZipErrorReporter.report("bad zip: zip64 extra required but absent");
            return null;
        }
        String comment = source.readString(commentLength);
        String separator = ZipPath.SEPARATOR;
        ZipPath path = ZipPathKt.fromString("/").resolve(name);
        boolean isDirectory = StringUtil.endsWith(name, "/", false);
        return new ZipEntry(path, isDirectory, comment, crc, compressedSize.value, size.value, compressionMethod, offset.value, date, time, (Long) holder.value, (Long) holder2.value, (Long) holder3.value,
                57344);
    }

    public abstract void execute();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
