/*
 * Shared building blocks of the login-flow screens: LoginScreen gives each screen its bar and
 * scrolling body, LoginTextField binds a TextState to an input and draws its error through
 * ErrorText, and followNavigation connects a view model's navigation events to the fragment's
 * NavController. A field reads its text and error from a TextState that the view model owns and
 * hands every edit back through onValueChange, so the view model decides what the field shows.
 */
package co.meldelia.consumer.login.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.viewmodel.BaseViewModel
import co.meldelia.ui.model.TextState

/**
 * Frame of the login screens: a top bar with a back arrow and the title, and a scrolling column.
 */
@Composable
fun LoginScreen(@StringRes title: Int, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // The Scaffold padding comes first so the body starts below the top bar. The 16/8 dp padding
    // comes after verticalScroll, so it lies inside the scrolled content and moves with it instead
    // of framing a fixed viewport. The bar uses the background colour with zero elevation, so it
    // shows no edge against the body.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = { IconButton(onClick = onBack, content = arrowIconLambda) },
                backgroundColor = MaterialTheme.colors.background,
                elevation = 0.dp,
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            content = content
        )
    }
}

/**
 * An outlined text field for a TextState: its error, when set, is shown under the field.
 */
@Composable
fun LoginTextField(
    state: TextState,
    @StringRes label: Int,
    tag: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // The Password keyboard type also switches on PasswordVisualTransformation, so a caller gets
    // masking only by passing KeyboardType.Password; any other type shows the text as typed. The
    // field never stores edits itself: it keeps showing state.text until onValueChange leads to a
    // new TextState.
    OutlinedTextField(
        value = state.text,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        isError = state.errorText != null,
        singleLine = true,
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
    // The error text follows the field in the caller's column, so it appears beneath it. With a
    // null errorText nothing is added, and isError above is false.
    state.errorText?.let { ErrorText(it) }
}

/**
 * Draws a string resource in the theme's error colour and caption style. Every instance carries
 * the test tag "error", so a screen with several errors has several nodes with that tag.
 */
@Composable
fun ErrorText(@StringRes text: Int) {
    Text(
        text = stringResource(text),
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.caption,
        modifier = Modifier.padding(top = 4.dp).testTag("error"),
    )
}

/**
 * Follows the view model's navigation events with this fragment's NavController.
 */
fun Fragment.followNavigation(viewModel: BaseViewModel) {
    // Observes with viewLifecycleOwner, so this must be called once the fragment's view exists
    // (onViewCreated or later), and delivery stops when the view is destroyed. Only NavigateTo
    // events lead to navigate(); this observer ignores every other kind of NavigationEvent.
    viewModel.navigation.observe(viewLifecycleOwner) { event ->
        if (event is NavigationEvent.NavigateTo) findNavController().navigate(event.directions)
    }
}
