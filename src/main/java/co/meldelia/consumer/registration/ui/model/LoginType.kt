/*
 * Describes how a user signs in, along with the email and names it carries. The type is sealed, so
 * a `when` over it can cover every case. It is Serializable, so instances can be put into Bundles
 * and Intent extras.
 */
package co.meldelia.consumer.registration.ui.model

import java.io.Serializable

sealed class LoginType(
        open val email: String,
        open val firstName: String,
        open val lastName: String
) : Serializable {

    /**
     * Email sign-in supplies no names, so the first and last names are passed up as empty strings.
     */
    data class EmailLogin(
            override val email: String
    ) : LoginType(email = email, firstName = "", lastName = "")

    data class Facebook(
            override val firstName: String,
            override val lastName: String,
            override val email: String
    ) : LoginType(email = email, firstName = firstName, lastName = lastName)

    data class Google(
            override val firstName: String,
            override val lastName: String,
            override val email: String
    ) : LoginType(email = email, firstName = firstName, lastName = lastName)

    /**
     * This case has the same fields as Facebook and Google. Only the type tells them apart, and
     * data-class equality does not match across types.
     */
    data class MissingPhoneNumber(
            override val firstName: String,
            override val lastName: String,
            override val email: String
    ) : LoginType(email = email, firstName = firstName, lastName = lastName)
}
