// Every name the app gives kotlin.coroutines.Continuation, so one continuation passes for all of them.
package unnamed;

public interface AnyContinuation extends uy0, Resumable, Continuation0, CoroutineFrame, yw2 {
}
