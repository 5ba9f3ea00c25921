package unnamed

/** A player setting as the player's settings rows read it: see PlayerSetting. */
typealias SettingDef = PlayerSetting
