package com.ju.lang.ad.constants

/** Stand-in for the JuLang ad SDK: the ad states that the app reacts to. */
enum class JuLangAdState {
    AD_LOADED, AD_LOAD_FAIL, AD_SHOWED, AD_SHOW_FAIL, AD_CLOSED, SKIPPED_VIDEO, VIDEO_FINISH
}
