/*
 * Drives the AI services settings page with key presses and checks the results in the store's
 * state flow, which holds the settings as serialized JSON. The first test seeds one provider,
 * picks it for subtitle translation, and checks both the stored selection and the row summary. The
 * second test adds, edits and deletes a provider through the editor form. The third test checks
 * that settings written through the flow reach DataStore and that a fresh loader reads them back.
 * The first two tests reach the page by the same path: Services and accounts, a move right into
 * its list, then AI services.
 */
package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.type;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AiProvider;
import unnamed.AiServicesLoader;
import unnamed.AiServicesSettings;
import unnamed.AiServicesSettingsSerializer;
import unnamed.AiServicesState;
import unnamed.AppContainer;
import unnamed.AppServices;
import unnamed.CompositeStore;
import unnamed.StoreLock;

/**
 * J70 from the start: Settings > Services and accounts > AI services lists the stored providers and Add provider; the
 * provider chosen for subtitle translation is stored, and the category's AI services row names it.
 */
@RunWith(RobolectricTestRunner.class)
public class AiServicesTest {

    @Test
    public void theProvidersAreListedAndOneTranslatesSubtitles() throws Exception {
        AppContainer container = AppRun.container();
        // The store's fourth slot is the flow the page reads and writes, holding an
        // AiServicesState that wraps the settings JSON, so the test seeds and reads it with the
        // same serializer the app uses.
        MutableStateFlow state = (MutableStateFlow) container.getAiServicesStore().fourth;
        // One custom provider with id p1 and a null selection, which is why the translation row
        // later reads Not selected.
        AiServicesSettings stored = new AiServicesSettings(List.of(new AiProvider("p1", "custom", "My provider", "https://ai.example/v1", "key", "model-x")), null);
        state.setValue(new AiServicesState(AppServices.json.encodeToString(AiServicesSettingsSerializer.INSTANCE, stored)));

        MainActivity activity = openSettings();
        focus(activity, "[focused] Services and accounts");
        // Center opens the category, and right moves the focus into its list of rows.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "AI services");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = waitFor(activity, "Add provider");
        System.out.println("== ai services\n" + shown);
        // Screen text has one line per element, and the focused one is prefixed with [focused]:
        // the provider name, its model beneath it, then Add provider.
        assertTrue(shown, shown.contains("Providers\n[focused] My provider\nmodel-x\nAdd provider"));

        focus(activity, "Not selected");
        // Center opens the choices for the translation row; the focus then moves to My provider,
        // and center picks it.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        focus(activity, "My provider");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The pick is written back into the same flow, so decoding that flow's JSON shows whether
        // p1 became the selection.
        AiServicesSettings saved = (AiServicesSettings) AppServices.json.decodeFromString(AiServicesSettingsSerializer.INSTANCE,
                ((AiServicesState) state.getValue()).json);
        assertTrue(screenText(activity), saved.selected() != null && saved.selected().id.equals("p1"));

        // Back leaves the page and the focus lands on the category's AI services row, which now
        // carries the chosen provider's name.
        press(activity, KeyEvent.KEYCODE_BACK);
        shown = waitFor(activity, "AI services");
        assertTrue(shown, focusedLine(activity).contains("AI services") && focusedLine(activity).contains("My provider"));
    }

    /** Add provider opens the editor (Back closes only it): an OpenAI provider is saved (and translates, none being chosen), edited, then deleted. */
    @Test
    public void aProviderIsAddedEditedAndDeleted() throws Exception {
        MutableStateFlow state = (MutableStateFlow) AppRun.container().getAiServicesStore().fourth;
        MainActivity activity = openSettings();
        focus(activity, "[focused] Services and accounts");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "AI services");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Add provider");
        focus(activity, "Add provider");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Back closes only the form (issue 109, 1): the AI services page shows again, on Add provider.
        waitFor(activity, "Base URL");
        press(activity, KeyEvent.KEYCODE_BACK);
        // The focus returns to Add provider, so the next center opens a fresh form.
        assertTrue(screenText(activity), focusedLine(activity).equals("[focused] Add provider"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Save");
        focus(activity, "Type");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "[focused] OpenAI");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Save");
        // Saving with only the type set is refused: the type's preset base URL already shows, but
        // a prompt asks for the missing fields.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = screenText(activity);
        System.out.println("== incomplete\n" + shown);
        assertTrue(shown, shown.contains("https://api.openai.com/v1/") && shown.contains("Enter the base URL, API key and model"));
        // The fields follow the type one a DPAD_DOWN (an empty field's line shows no focus): name, base URL, API key, model.
        focus(activity, "Type");
        // From Type, three downs pass the name and base URL fields and reach the API key; one more
        // down reaches the model.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        type(activity, "sk1");
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        type(activity, "gpt-x");
        focus(activity, "Save");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "Providers");
        System.out.println("== added\n" + shown);
        // No name was typed, so the provider is listed under its type's name, with the model
        // beneath it.
        assertTrue(shown, shown.contains("Providers\n[focused] OpenAI\ngpt-x\nAdd provider"));
        AiServicesSettings saved = stored(state);
        // The new provider took the empty selection, and the first stored provider holds the typed
        // key.
        assertTrue(saved.toString(), saved.selected() != null && ((AiProvider) saved.providers.get(0)).apiKey.equals("sk1"));

        // Center on the focused provider opens it in the editor.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Edit provider");
        focus(activity, "[focused] gpt-x");
        // The model field opens already filled and typing appends to it, so gpt-x becomes gpt-x2.
        type(activity, "2");
        focus(activity, "Save");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "gpt-x2");
        // Still exactly one stored provider, so the edit replaced the entry instead of adding a
        // second one.
        assertTrue(shown, shown.contains("[focused] OpenAI\ngpt-x2") && stored(state).providers.size() == 1);

        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Edit provider");
        focus(activity, "Delete provider");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Delete first asks for confirmation, and the question names the provider.
        shown = waitFor(activity, "Delete \"OpenAI\"?");
        System.out.println("== delete\n" + shown);
        focus(activity, "Confirm");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "Not selected");
        // After the deletion, both the list and the stored selection are empty, so the row reads
        // Not selected again.
        assertTrue(shown, !shown.contains("OpenAI") && stored(state).providers.isEmpty() && stored(state).selected() == null);
    }

    /** J70: the AI store keeps its settings in the app's DataStore (ai_services_v1), and the next start's loader reads them back. */
    @Test
    public void theProvidersOutlastTheProcess() throws Exception {
        // The store's slots are the Context, the preferences key, a lock and the state flow; the
        // second store built below reuses the first two.
        CompositeStore ai = AppRun.container().getAiServicesStore();
        String json = AppServices.json.encodeToString(AiServicesSettingsSerializer.INSTANCE,
                new AiServicesSettings(List.of(new AiProvider("p1", "custom", "My provider", "https://ai.example/v1", "key", "model-x")), "p1"));
        ((MutableStateFlow) ai.fourth).setValue(new AiServicesState(json));
        DataStore store = AppServices.get((Context) ai.first);
        Preferences.Key key = (Preferences.Key) ai.second;
        // A write to the flow reaches DataStore asynchronously, so DataStore is read repeatedly
        // for up to 10 seconds until the key holds the same JSON; AppRun.await turns the main
        // looper during each read.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !json.equals(((Preferences) AppRun.await((scope, c) -> FlowKt.first(store.getData(), c))).get(key)); ) {
            Thread.sleep(20);
        }
        // The second store shares the context and key but starts with a fresh lock and an empty
        // state, so only what the loader reads from DataStore can fill its state.
        CompositeStore next = new CompositeStore();
        next.first = ai.first;
        next.second = key;
        next.third = new StoreLock();
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new AiServicesState());
        next.fourth = state;
        // The loader runs as a suspend block on the IO dispatcher, and the job is cancelled once
        // the poll below ends.
        Job loader = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> new AiServicesLoader(next, null, 29).invoke(scope, c));
        // This polls for up to 10 seconds; if time runs out, the assertion below fails and prints
        // the state it saw.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !json.equals(((AiServicesState) state.getValue()).json); ) {
            Thread.sleep(20);
        }
        loader.cancel(null);
        assertTrue(String.valueOf(state.getValue()), json.equals(((AiServicesState) state.getValue()).json));
    }

    /**
     * Decodes the settings JSON currently held in the flow.
     */
    private static AiServicesSettings stored(MutableStateFlow state) {
        return (AiServicesSettings) AppServices.json.decodeFromString(AiServicesSettingsSerializer.INSTANCE, ((AiServicesState) state.getValue()).json);
    }
}
