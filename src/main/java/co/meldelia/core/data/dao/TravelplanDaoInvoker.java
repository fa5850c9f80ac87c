/*
 * Wraps a single call to the DAO's default travel-plan insert as a Kotlin Function1 that takes a
 * Continuation. A coroutine runner can invoke it later. The DAO, items and type are captured at
 * construction and passed unchanged when invoke runs.
 */
package co.meldelia.core.data.dao;

import co.meldelia.core.data.model.TravelplanType;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Suspend block that inserts the given travel plans through the DAO's default implementation.
public final class TravelplanDaoInvoker implements Function1 {
    public final TravelplanDao_Impl dao;
    public final List items;
    public final TravelplanType travelplanType;

    /**
     * The constructor accepts an ArrayList but stores it as a plain List, keeping the same
     * reference.
     */
    public TravelplanDaoInvoker(TravelplanDao_Impl dao, ArrayList items, TravelplanType travelplanType) {
        this.dao = dao;
        this.items = items;
        this.travelplanType = travelplanType;
    }

    @Override
    public final Object invoke(Object o) {
        // The single argument must be the coroutine Continuation, and any other object fails this
        // cast with a ClassCastException.
        Continuation continuation = (Continuation) o;
        // The DAO is passed as the receiver of the interface's static default body, and its return
        // value, which may be the suspension marker, is handed straight back.
        return TravelplanDao.DefaultImpls.insertTravelPlans(dao, items, travelplanType, continuation);
    }
}
