package unnamed;

public final class StateDispatcher extends CallbackBase {
    public final EventGroup state;
    public boolean enabled;

    public StateDispatcher(EventGroup state, CallbackOwner callbackOwner) {
        super();
        this.owner = callbackOwner;
        this.active = state.enabled;
        this.state = state;
        this.enabled = true;
    }

    @Override
    public final void pause() {
        EventGroup eventGroup = this.state;
        switch (eventGroup.type) {
            case 0: {
                ((OwnerHandler) eventGroup.payload).onPause();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void resume() {
        EventGroup eventGroup = this.state;
        switch (eventGroup.type) {
            case 0: {
                ((OwnerHandler) eventGroup.payload).onResume();
                return;
            }
            case 1: {
                ((NavigationController) eventGroup.payload).popBackStack();
                return;
            }
            default: {
                ((EventSink) eventGroup.payload).dispatch(eventGroup);
                return;
            }
        }
    }

    @Override
    public final void onEvent(RawBackEvent backEvent) {
        BackEventData backEventData = new BackEventData(backEvent);
        EventGroup eventGroup = this.state;
        switch (eventGroup.type) {
            case 0: {
                ((OwnerHandler) eventGroup.payload).onEvent(backEventData);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onError(RawBackEvent backEvent) {
        backEvent.getClass();
        new BackEventData(backEvent);
        EventGroup eventGroup = this.state;
        switch (eventGroup.type) {
            case 0: {
                ((OwnerHandler) eventGroup.payload).onError();
                return;
            }
            default: {
                return;
            }
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        setActive(enabled && this.state.enabled);
    }
}
