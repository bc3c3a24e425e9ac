// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the reward that a watched video earns.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
