package com.calmedor.live.modules.live.dialog
