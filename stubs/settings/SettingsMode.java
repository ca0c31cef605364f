// Stand-in for an SDK settings object's mode.
package settings;

public enum SettingsMode {
    DEFAULT
}
