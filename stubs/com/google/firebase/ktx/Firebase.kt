// Stand-in for Firebase's Kotlin entry point; Firebase Remote Config is not served here.
package com.google.firebase.ktx

object Firebase
