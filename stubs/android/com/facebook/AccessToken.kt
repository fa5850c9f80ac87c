// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login), a sign-in SDK that needs
// the Facebook app or web login and the network: it logs nobody in by itself. A test (or person)
// sets LoginManager.nextAccessToken to a token the backend stand-in accepts,
// "FACEBOOK:<email>[:<name>:<surname>]"; the next login then succeeds with that token, otherwise it
// answers cancelled. Only the members the app calls, under their real names.
package com.facebook

class AccessToken(val token: String)
