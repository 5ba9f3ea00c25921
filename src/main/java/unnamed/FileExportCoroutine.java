/*
 * Suspend block with two behaviours picked by branch; invoke builds a fresh copy from the four
 * stored objects and the continuation it receives. Branch 0 reads two MutableValueHolders and may
 * call Requester.request and then apply(7, true) on the controller. Any other branch copies a
 * local File line by line into a content Uri through the ContentResolver of PlaybackLogManager's
 * app, passing each line through SecretRedactor.redact. Every Throwable is rethrown unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import kotlin.Unit;

public final class FileExportCoroutine extends IndexedSource implements Callback {
    public final int branch;
    public final Object owner;
    public final Object target;
    public final Object source;
    public final Object scope;

    public FileExportCoroutine(Object owner, Object target, Object source, Object scope, ResumableCallback continuation, int branch) {
        super(1, continuation);
        this.branch = branch;
        this.owner = owner;
        this.target = target;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        Unit unit = o57.a;
        Object scope = this.scope;
        Object source = this.source;
        Object target = this.target;
        Object owner = this.owner;
        switch (branch) {
            // Each call runs a new instance with the caller's continuation and returns unit
            // whatever invokeSuspend returns, including the null after a failed open; objects of
            // the wrong type fail the casts with ClassCastException.
            case 0: {
                ResumableCallback continuation = (ResumableCallback) obj;
                new FileExportCoroutine((Requester) owner, (Controller) target, (MutableValueHolder) source, (MutableValueHolder) scope, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            default: {
                ResumableCallback continuation = (ResumableCallback) obj;
                new FileExportCoroutine((PlaybackLogManager) owner, (Uri) target, (File) source, (g11) scope, continuation, 1).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int branch = this.branch;
            Unit unit = o57.a;
            Object scope = this.scope;
            Object source = this.source;
            Object target = this.target;
            Object owner = this.owner;
            switch (branch) {
                case 0:
                    ResultUtils.throwOnFailure(obj);
                    // Acts only when source holds false and scope holds a non-null ActiveState
                    // whose isActive is true; a null in source fails on unboxing.
                    if (!((Boolean) ((MutableValueHolder) source).getValue()).booleanValue()) {
                        ActiveState activeState = (ActiveState) ((MutableValueHolder) scope).getValue();
                        if (activeState != null && activeState.isActive()) {
                            Requester.request((Requester) owner);
                            ((ControllerImpl) ((Controller) target)).apply(7, true);
                        }
                    }
                    return unit;
                default:
                    ResultUtils.throwOnFailure(obj);
                    // Mode "wt" opens the Uri for writing with truncation, so an export replaces
                    // earlier content; a null stream leads to the toast below and a null result.
                    OutputStream openOutputStream = ((PlaybackLogManager) owner).app.getContentResolver().openOutputStream((Uri) target, "wt");
                    if (openOutputStream != null) {
                        Charset charset = ph0.a;
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openOutputStream, charset);
                        BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                        File file = (File) source;
                        g11 coroutineScope = (g11) scope;
                        try {
                            // Opening the input File can throw before the inner try; the outer
                            // catch then closes the writer and rethrows.
                            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                            try {
                                LineSequenceSource lines = new LineSequenceSource(2, bufferedReader);
                                Iterator it = new SingleUseSequence(lines).iterator();
                                while (it.hasNext()) {
                                    String str = (String) it.next();
                                    CoreUtilsKt.cancelScope(coroutineScope);
                                    // Each line is redacted and written with a '\n' appended,
                                    // after CoreUtilsKt.cancelScope has been called with the scope
                                    // for that line.
                                    bufferedWriter.append(SecretRedactor.redact(str)).append('\n');
                                }
                            } catch (Throwable th) {
                                // On a failure while reading or writing, the reader goes to
                                // closeFinally with the error and the error is rethrown to the
                                // outer catch, which does the same with the writer.
                                MediaUtils.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                        } catch (Throwable th) {
                            MediaUtils.closeFinally(bufferedWriter, th);
                            throw th;
                        }
                        // Closing the BufferedWriter flushes its 8192-char buffer into the content
                        // stream; without it the tail of the export could stay unwritten.
                        bufferedWriter.close();
                        return unit;
                    }
                    ToastUtils.show(AppUtils.getLocalizedString("无法写入文件", "Unable to write the file"));
                    return null;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
