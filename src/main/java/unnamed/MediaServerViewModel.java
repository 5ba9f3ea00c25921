/*
 * Presents an AssistantHttpServer's state to the UI and drives the server. It exposes the server's
 * state flow, derived address flows, and its own url and working flags. Starting launches at most
 * one AssistantStartTask at a time, each tagged with a new sequence number. Choosing an address
 * rewrites the server's state under the server lock.
 */
package unnamed;

import java.net.ServerSocket;
import java.util.Iterator;
import java.util.List;

public final class MediaServerViewModel {
    public final AssistantHttpServer server;
    public final CoroutineScope scope;
    public ActiveJob loadJob;
    public long sequence;
    public final BooleanState stateFlow;
    public final MutableStateFlow mutableUrl;
    public final BooleanState url;
    public final MutableStateFlow mutableWorking;
    public final BooleanState working;
    public final me5 status;
    public final me5 addresses;
    public final me5 selectedAddress;

    public MediaServerViewModel(AssistantHttpServer server, CoroutineScope scope) {
        super();
        this.server = server;
        this.scope = scope;
        this.stateFlow = server.stateFlow;
        // url starts null and working starts false; the public fields are read-only views of these
        // two mutable states.
        this.mutableUrl = MediaUiUtils2.newState(null);
        this.url = ComposeHelpers4.readOnly(this.mutableUrl);
        this.mutableWorking = MediaUiUtils2.newState(Boolean.FALSE);
        this.working = ComposeHelpers4.readOnly(this.mutableWorking);
        // The server's state, its addresses and the chosen one, as the phone link dialog reads them.
        PhoneAssistantState current = (PhoneAssistantState) server.stateFlow.getValue();
        this.status = tl0.H(server.stateFlow);
        // Both flows are shared eagerly in scope and start from the values in the server's current
        // state, so readers see a value before the first emission.
        this.addresses = tl0.t0(new MappedFlow(server.stateFlow, 22), scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), current.addresses);
        this.selectedAddress = tl0.t0(new MappedFlow(server.stateFlow, 23), scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), current.selectedAddress);
        StringUtils3.launch(scope, null, null, new AssistantStateSync(this, null, 28), 3);
    }

    public static final boolean access$isReady(MediaServerViewModel viewModel) {
        PhoneAssistantState state = (PhoneAssistantState) viewModel.server.stateFlow.source.getValue();
        return state.enabled && state.url != null && state.error == null;
    }

    public final void updateHost(String name) {
        AssistantHttpServer server = this.server;
        // Holding server.lock keeps the read of the addresses and the write of the new state as
        // one step.
        synchronized(server.lock) {
            List addresses = ((PhoneAssistantState) server.stateHolder.getValue()).addresses;
            if(addresses.isEmpty()) {
                return;
            }
            Iterator iterator = addresses.iterator();
            // Scans for an entry whose address equals name; an empty list or no match returns
            // without changing anything.
            do {
                if(!iterator.hasNext()) {
                    return;
                }
            }
            while(!StringUtils3.nullSafeEquals(((PhoneAssistantAddress) iterator.next()).address, name));
            ServerSocket socket = server.serverSocket;
            String baseUrl = null;
            // Without a server socket there is no port, so both URLs become null.
            if(socket != null) {
                baseUrl = "http://" + name + ':' + socket.getLocalPort() + '/';
            }
            MutableStateFlow holder = server.stateHolder;
            PhoneAssistantState current = (PhoneAssistantState) holder.getValue();
            String hostUrl = ((PhoneAssistantState) server.stateHolder.getValue()).enabled ? baseUrl : null;
            String entryUrl = ((PhoneAssistantState) server.stateHolder.getValue()).enabled && baseUrl != null
                    ? baseUrl + server.entryCode + '/'
                    : null;
            holder.setValue(PhoneAssistantState.copy(current, false, entryUrl, null, hostUrl, null, name, 0L, 0L, 213));
        }
    }

    public final void launchJob() {
        ActiveJob job = this.loadJob;
        // A job that is still running makes this a no-op, so repeated starts do not stack.
        if(job != null && job.isActive()) {
            return;
        }
        long next = this.sequence + 1;
        this.sequence = next;
        this.loadJob = StringUtils3.launch(this.scope, null, null, new AssistantStartTask(this, next, null, 2), 3);
    }

    /** viewModel::start as the phone link dialog calls it: launchJob. */
    public final void start() {
        launchJob();
    }

    /** viewModel::selectAddress as the phone link dialog calls it: updateHost. */
    public final void selectAddress(String name) {
        updateHost(name);
    }
}
