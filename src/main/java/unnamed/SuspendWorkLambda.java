/*
 * Suspend lambda with two kinds of work, chosen by mode. Modes 0 and 1 complete a CompletionTarget
 * unless flag is set, and mode 2 maps an HttpResponse body with flag. invoke runs a fresh copy
 * made by create, so the instance it is called on is not itself run.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendWorkLambda extends SuspendLambdaBase implements SuspendFunction2 {
public final int mode;
public final Object owner;
public final boolean flag;

public SuspendWorkLambda(HttpResponse response, boolean flag, Continuation continuation) {
super(2, continuation);
// The HttpResponse constructor always selects mode 2.
mode = 2;
owner = response;
this.flag = flag;
}

public SuspendWorkLambda(boolean flag, CompletionTarget target, Continuation continuation, int mode) {
super(2, continuation);
this.mode = mode;
this.flag = flag;
this.owner = target;
}

@Override
public final Object invoke(Object p1, Object arg2) {
CoroutineScope scope = (CoroutineScope) p1;
Continuation continuation = (Continuation) arg2;
switch(mode) {
case 0: {
((SuspendWorkLambda)this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
return Unit.INSTANCE;
}
case 1: {
((SuspendWorkLambda)this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
return Unit.INSTANCE;
}
// Unlike modes 0 and 1, which return Unit, the default returns the mapped body from invokeSuspend.
default: {
return ((SuspendWorkLambda)this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
}
}
}

@Override
public final Continuation create(Continuation completion, Object value) {
switch(mode) {
case 0: {
return new SuspendWorkLambda(flag, ((CompletionTarget)owner), completion, 0);
}
case 1: {
return new SuspendWorkLambda(flag, ((CompletionTarget)owner), completion, 1);
}
default: {
return new SuspendWorkLambda(((HttpResponse)owner), flag, completion);
}
}
}

@Override
public final Object invokeSuspend(Object result) {
switch(mode) {
case 0: {
// throwOnFailure rethrows when the resumed result holds a failure.
ResultKt.throwOnFailure(result);
if(!flag) {
((CompletionTarget)owner).complete();
}
return Unit.INSTANCE;
}
case 1: {
ResultKt.throwOnFailure(result);
if(!flag) {
((CompletionTarget)owner).complete();
}
return Unit.INSTANCE;
}
default: {
ResultKt.throwOnFailure(result);
return ComponentKeyMapper.map(flag, ((HttpResponse)owner).body);
}
}
}
}
