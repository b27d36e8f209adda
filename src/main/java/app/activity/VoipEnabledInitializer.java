/*
 * Initializer of the group-call picker's voipEnabled flag: calling is on when the device has the
 * calling stand-in (CallManager) in the app graph, which it always has here.
 */
package app.activity;

import com.syrinex.contact.picker.VoipContactPickerFragment;

import kotlin.jvm.functions.Function0;

public final class VoipEnabledInitializer implements Function0<Object> {
    private final VoipContactPickerFragment fragment;

    public VoipEnabledInitializer(VoipContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) fragment.requireContext().getApplicationContext()).generatedComponent();
        return graph.callManagerProvider.get() != null;
    }
}
