package com.ixdevo.module.base.setting;

/**
 * The base module's settings, one instance holding the {@link SettingsValues}.
 */
public enum YkSettings {
    ST_SETTINGS;

    private final SettingsValues settingsValues = new SettingsValues();

    public boolean isDebug() {
        return settingsValues.isDebug();
    }
}
