package com.dalretec.modellib.data.model;

/**
 * The reply of /setting/get.php: the user's settings as SettingsBiz hands them to the screens.
 */
public class SettingsDetail extends UserSettings {
}
