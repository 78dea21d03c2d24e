// Stand-in for the Adapty SDK's paywall model (see com.adapty.Adapty).
package com.adapty.models

class AdaptyPaywall(val placementId: String, val remoteConfigString: String?)
