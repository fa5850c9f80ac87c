/*
 * An AlertDialog subclass that only passes on its context and theme.
 */
package com.example.coreview.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

class ErrorDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId)
