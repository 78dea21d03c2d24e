// Stand-in for the Adapty SDK's product model (see com.adapty.Adapty).
package com.adapty.models

class AdaptyPaywallProduct(val vendorProductId: String, val price: Price) {
    class Price(val localizedString: String)
}
