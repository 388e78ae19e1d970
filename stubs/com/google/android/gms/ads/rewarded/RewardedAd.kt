/*
 * Stand-in for Google Mobile Ads' rewarded ads (see AdServer): a load takes a stocked ad or goes
 * unfilled; showing a loaded ad grants its reward.
 */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdServer
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

/**
 * Showing displays nothing and always grants the reward. Loading ignores the ad unit and the
 * request and serves whatever reward is queued.
 */
class RewardedAd private constructor(private val reward: RewardItem) {

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        AdServer.answer { listener.onUserEarnedReward(reward) }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            val reward = AdServer.rewardedAds.removeFirstOrNull()
            AdServer.answer {
                if (reward != null) callback.onAdLoaded(RewardedAd(reward))
                else callback.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."))
            }
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) = Unit
    open fun onAdFailedToLoad(adError: LoadAdError) = Unit
}

class RewardItem(val amount: Int, val type: String)
