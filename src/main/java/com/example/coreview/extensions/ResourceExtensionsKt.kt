package com.example.coreview.extensions
