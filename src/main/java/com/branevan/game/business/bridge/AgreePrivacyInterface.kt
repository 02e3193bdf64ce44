/*
 * The callbacks AttributionManager raises: agreePrivacy and then channelOff after consent, or
 * disagreePrivacy on refusal.
 */
package com.branevan.game.business.bridge

interface AgreePrivacyInterface {
    fun channelOff(isNatureUser: Boolean)
    fun agreePrivacy()
    fun disagreePrivacy()
}
