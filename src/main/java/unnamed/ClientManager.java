/*
 * Builds a ChannelInfo client from the settings held by an HttpClient, adds two HeaderInterceptors
 * and one MediaPath fetcher entry, and publishes the client through a state flow. The constructor
 * calls buildClient once, keeps the settings value it saw as version, wraps the ChannelInfo in
 * stateFlow and exposes it as updates. It then launches ClientLoopBody in the given scope. dispose
 * cancels that job and closes the ChannelInfo currently in stateFlow, and does so at most once.
 */
package unnamed;

import kotlin.reflect.KClass;

import android.content.Context;

import com.renvorio.capyplayer.tv.CapyApplication;

import java.util.ArrayList;

public final class ClientManager {
    public final th2 headerProvider;
    public long version;
    public final ActiveJob job;
    public final StateFlowHolder updates;
    public final StateFlowFactory stateFlow;
    public final DisplaySettingsFlow settings = new DisplaySettingsFlow(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DisplaySettings()));
    public final Context context;
    public final HttpClient store;
    public final String userAgent;
    public boolean disposed;

    /**
     * The settings HttpClient is kept as store and is the lock buildClient takes.
     * coroutineScope.getClass() throws a NullPointerException for a null scope before any field is
     * set.
     */
    public ClientManager(CapyApplication capyApplication, HttpClient settingsManager, String userAgent, th2 clientListener, kotlinx.coroutines.CoroutineScope coroutineScope) {
        Pair2 pair;
        long l;
        ChannelInfo channelInfo;
        coroutineScope.getClass();
        this.store = settingsManager;
        this.userAgent = userAgent;
        this.headerProvider = clientListener;
        this.context = capyApplication.getApplicationContext();
        // Runs only after store, context and headerProvider are assigned, because buildClient
        // reads store and context and passes this to both HeaderInterceptors.
        pair = this.buildClient();
        // The first element is the settings state value read under the store lock; it is cast to
        // Number, so any other value type throws ClassCastException here.
        l = ((Number)pair.first).longValue();
        channelInfo = (ChannelInfo)pair.second;
        this.version = l;
        this.stateFlow = MediaUiUtils2.wrapNullable(channelInfo);
        StateFlowHolder channel =  ComposeHelpers4.toStateHolder(this.stateFlow);
        this.updates = channel;
        ClientLoopBody clientLoopBody = new ClientLoopBody(this, null, 1);
        // The loop is launched last, after every field it can reach through this is assigned.
        this.job = KotlinUtils.launchAsyncDefault(coroutineScope, null, null, clientLoopBody, 3);
    }


    /**
     * Holding the store's monitor means the settings builder and the settingsState value come from
     * the same locked section. The method returns Pair2(settings value, new ChannelInfo), and
     * every call builds a fresh client.
     */
    public final Pair2 buildClient() {
        Pair2 pair;
        synchronized (this.store) {
            ConfigBuilder configBuilder = this.store.getSettings().newBuilder();
            // Both interceptors get this. Kind 0 goes into the regular interceptor list and kind 1
            // into postInterceptors.
            configBuilder.interceptors.add(new HeaderInterceptor(this, 0));
            configBuilder.postInterceptors.add(new HeaderInterceptor(this, 1));
            ClientConfig clientConfig = new ClientConfig(configBuilder);
            Object settings = this.store.settingsHolder.settingsState.getValue();
            Context context = this.context;
            ChannelInfoBuilder clientConfigBuilder = new ChannelInfoBuilder();
            clientConfigBuilder.context = context.getApplicationContext();
            clientConfigBuilder.defaults = ChannelDefaults.DEFAULT;
            clientConfigBuilder.interceptor = null;
            clientConfigBuilder.lists = null;
            clientConfigBuilder.parameters = new ParameterMap();
            ArrayList firstList = new ArrayList();
            ArrayList secondList = new ArrayList();
            ArrayList thirdList = new ArrayList();
            ArrayList fourthList = new ArrayList();
            ArrayList fifthList = new ArrayList();
            CloseRunnable closeRunnable = new CloseRunnable(6, clientConfig);
            ClosureLambda closureLambda = new ClosureLambda(25, closeRunnable);
            ClosureSource closureSource = new ClosureSource(closureLambda);
            KClass kClass = ClassReference.of(MediaPath.class);
            // Only the fourth list gets an entry, a single one for MediaPath; the other four stay
            // empty.
            // TaskLambda's kind 28 (the fetcher entry: its factory paired with the type it serves),
            // written as a lambda while TaskLambda.java is left out.
            fourthList.add((Supplier2) () -> CollectionUtils2.listOf(new Pair2(closureSource, kClass)));
            // Each list is copied with ListUtils.toList before it goes into the ListHolder, so the
            // builder keeps the five lists in this order.
            clientConfigBuilder.lists = new ListHolder(ListUtils.toList(firstList), ListUtils.toList(secondList), ListUtils.toList(thirdList), ListUtils.toList(fourthList), ListUtils.toList(fifthList));
            ParameterMap parameters = (ParameterMap)clientConfigBuilder.parameters;
            // Turns the logging flag on in the parameter map before build is called.
            parameters.values.put(ConfigKeys.LOG_KEY, Boolean.TRUE);
            clientConfigBuilder.interceptor = new LoadTimingListener();
            ChannelInfo channelInfo = clientConfigBuilder.build();
            pair = new Pair2(settings, channelInfo);
        }
        return pair;
    }

    /**
     * Locking this plus the disposed flag makes a second call do nothing. Only the first call
     * cancels the job and closes the client.
     */
    public final void dispose() {
        synchronized (this) {
            if(!this.disposed) {
                this.disposed = true;
                ActiveJob activeJob = this.job;
                activeJob.cancel(null);
                ((ChannelInfo)this.stateFlow.getValue()).close();
            }
        }
    }
}
