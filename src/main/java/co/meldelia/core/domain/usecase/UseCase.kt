/*
 * Declares an empty generic base type with type parameter R.
 */
package co.meldelia.core.domain.usecase

abstract class UseCase<R> {

}
