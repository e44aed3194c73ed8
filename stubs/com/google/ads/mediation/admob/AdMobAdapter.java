// Stand-in for the ad network adapter (an ad service, not rebuilt): only its Class is passed, to key network extras.
package com.google.ads.mediation.admob;

/**
 * This class is empty here, unlike the ad SDK's class of that name, which has adapter methods.
 */
public final class AdMobAdapter {
}
