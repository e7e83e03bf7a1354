package unnamed

// MapViewModel.kt publishes the notification text through app.navNotification, which is EaseApp.statusText
// (read by NavService); a null text shows as empty.
fun MutableLiveData.publish(text: String?) {
    value = text
}

fun MutableLiveData.publishRoute(route: Any?, text: String?) {
    value = text
}
