package com.ss.android.ugc.live.status.ui.main

import android.os.Bundle
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.injection.InjectableActivity
import com.ss.android.ugc.live.status.StatusManager
import javax.inject.Inject

private val StatusActivity.btnBack: android.view.View get() = findViewById(R.id.btnBack)

class StatusActivity : InjectableActivity() {
    @Inject
    lateinit var statusManager: StatusManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the btnBack access, because btnBack is looked up in the activity_status
        // layout.
        setContentView(R.layout.activity_status)

        btnBack.setOnClickListener {
            finish()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, StatusListFragment())
            .commit()
    }

}
