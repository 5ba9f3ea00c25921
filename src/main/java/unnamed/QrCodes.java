package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * The QR code a screen shows for a link (device sign-in, Plex PIN): dark modules on a light square
 * with a one-module quiet zone, scaled to the smaller side of the modifier's size.
 */
public final class QrCodes {
    private QrCodes() {
    }

    /** The modules of the code for content; null for empty content or content too long for a code. */
    public static BitMatrix encode(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Shows the QR code of content in the space the modifier gives; the code is made again only when content changes. */
    public static void qrCode(String content, t34 modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1433581270);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(content) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean contentChanged = (dirty & 14) == 4;
            Object matrix = composer.rememberedValue();
            if (contentChanged || matrix == Composer.EMPTY) {
                BitMatrix encoded = encode(content);
                matrix = encoded != null ? encoded : QrCodes.class;
                composer.updateRememberedValue(matrix);
            }
            t34 drawn = matrix instanceof BitMatrix ? modifier.d(new ModulesElement((BitMatrix) matrix)) : modifier;
            b85.b(composer, drawn);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                qrCode(content, modifier, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Draws the modules: the light square first, then each dark module. */
    static void drawModules(DrawScope scope, BitMatrix matrix) {
        long size = scope.getSize();
        float side = Math.min(nq0.width(size), nq0.height(size));
        int count = Math.max(matrix.getWidth(), matrix.getHeight());
        if (side <= 0f || count == 0) {
            return;
        }
        float cell = side / count;
        scope.drawRect(ol0.White, 0L, nq0.pack(side, side), 1f, u92.d, DrawScope.DEFAULT_BLEND_MODE);
        long cellSize = nq0.pack(cell, cell);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    scope.drawRect(ol0.Black, nq0.pack(x * cell, y * cell), cellSize, 1f, u92.d, DrawScope.DEFAULT_BLEND_MODE);
                }
            }
        }
    }

    /** The modifier element whose node draws the modules behind the layout's content. */
    static final class ModulesElement extends y34 {
        final BitMatrix matrix;

        ModulesElement(BitMatrix matrix) {
            this.matrix = matrix;
        }

        @Override
        public s34 f() {
            DrawDelegateNode node = new DrawDelegateNode();
            h(node);
            return node;
        }

        @Override
        public void h(s34 node) {
            BitMatrix modules = matrix;
            ((DrawDelegateNode) node).drawBlock = scope -> {
                drawModules((DrawScope) scope, modules);
                ((g83) scope).drawContent();
                return kotlin.Unit.INSTANCE;
            };
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ModulesElement && ((ModulesElement) other).matrix.equals(matrix);
        }

        @Override
        public int hashCode() {
            return matrix.hashCode();
        }
    }
}
