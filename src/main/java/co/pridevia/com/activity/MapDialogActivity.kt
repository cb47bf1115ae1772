/*
 * Takes the place's coordinates and name from the launching intent in onCreate, shows the name as
 * the title and asks the map fragment for its map asynchronously. Once the map is ready,
 * onMapReady centres the camera on that point and adds a marker titled with the name. The three
 * fields carry the extras from onCreate to that later callback.
 */
package co.pridevia.com.activity

import android.os.Bundle
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mikepenz.iconics.view.IconicsImageView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.ui.base.BaseActivity

/**
 * The full map of an ad's place: extras "lat", "lng" (Double) and "name", shown as a marker.
 */
class MapDialogActivity : BaseActivity(), OnMapReadyCallback {
    private var lat = 0.0
    private var lng = 0.0
    private var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_map_dialog)
        // A missing coordinate falls back to 0.0, so without extras the map centres at latitude 0,
        // longitude 0.
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        name = intent.getStringExtra("name") ?: ""
        findViewById<TextView>(R.id.tv_map_title).text = name
        findViewById<IconicsImageView>(R.id.ic_map_close).setOnClickListener { finish() }
        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The camera animates to the point at zoom 15 instead of jumping there.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))
        googleMap.addMarker(MarkerOptions().position(LatLng(lat, lng)).title(name))
    }
}
