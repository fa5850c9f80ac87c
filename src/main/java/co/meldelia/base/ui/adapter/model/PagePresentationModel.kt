/*
 * Wraps each kind of row a paged list can show (item info with repurchase options, item, perk,
 * default page, loading, empty and custom placeholders, headers and a request-more trigger) in one
 * sealed type. Every subclass hands the superclass an itemKey: data rows pass their item id or
 * perk id, and placeholders pass a fixed string or null.
 */
package co.meldelia.base.ui.adapter.model

import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.domain.model.RepurchaseOption

/**
 * itemKey is null for Empty and Custom and "" for Loading, so callers reading it must handle the
 * null case.
 */
sealed class PagePresentationModel(val itemKey: String?) {

    data class PelviRoInfo(
        val itemId: String,
        val pelviRoInfo: co.meldelia.core.data.model.PelviRoInfo,
        val repurchaseOptions: List<RepurchaseOption>
    ) : PagePresentationModel(itemId)

    data class PelviRo(
        val itemId: String,
        val pelviRo: co.meldelia.core.data.model.PelviRo
    ) : PagePresentationModel(itemId)

    data class Perk(
        val perk: co.meldelia.core.data.model.Perk
    ) : PagePresentationModel(perk.id)

    data class Default(
        val itemId: String,
        val page: DomainPage
    ) : PagePresentationModel(itemId)

    /**
     * Its itemId is the constant "", so any two Loading instances compare equal and share one hash
     * code.
     */
    class Loading : PagePresentationModel("") {

        val itemId = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false
            return itemId == other.itemId
        }

        override fun hashCode(): Int {
            return itemId.hashCode()
        }

        override fun toString(): String {
            return "Loading(itemId=$itemId)"
        }

    }

    /**
     * Equality depends only on the type: any Empty equals any other Empty.
     */
    class Empty protected constructor() : PagePresentationModel(null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Empty
        }

        // Hashing is not supported for this model.
        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "Empty(itemId=null)"
        }

    }

    /**
     * Not a data class, so two headers made with the same id are only equal when they are the same
     * instance.
     */
    class LoadingHeader(id: String) : PagePresentationModel(id) {

        companion object {

            /**
             * Shares the key "firstItem" with Header.
             */
            val firstHeader = LoadingHeader("firstItem")

        }

    }

    data class Header(
        val titleResId: Int
    ) : PagePresentationModel("firstItem")

    /**
     * Equality compares the callback reference, so two instances wrapping different lambdas are
     * unequal.
     */
    data class RequestMore(
        val onRequestMore: () -> Unit
    ) : PagePresentationModel("lastItem")

    /**
     * Like Empty, it compares equal to any other Custom and carries a null itemKey.
     */
    class Custom protected constructor() : PagePresentationModel(null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Custom
        }

        // Hashing is not supported for this model.
        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "Custom(layoutId=0, customId=null)"
        }

    }

}
