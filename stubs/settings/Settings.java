// Stand-in for an SDK settings object: a value and a mode.
package settings;

public final class Settings {
    public final int value;
    public final SettingsMode mode;

    public Settings(int value, SettingsMode mode) {
        this.value = value;
        this.mode = mode;
    }
}
