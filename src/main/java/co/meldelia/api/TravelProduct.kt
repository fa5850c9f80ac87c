/*
 * Abstract subtype of Product that declares no members of its own.
 */
package co.meldelia.api

import co.meldelia.api.model.Product

abstract class TravelProduct : Product()
