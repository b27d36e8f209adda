/*
 * The experiments a picker reads: their flags (config) are the app's AbProps.
 */
package app.activity;

public class AbExperiments {
    public final AbProps config;

    public AbExperiments(AbProps config) {
        this.config = config;
    }
}
