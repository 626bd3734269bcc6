package com.garnofen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// `SupervisorJob`: a falha de uma coroutine não cancela as demais.
internal val moduleScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
