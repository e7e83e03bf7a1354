package unnamed;

// Stand-in for Compose UI's focus CustomDestinationResult, under the renamed name RedirectResult.
public enum RedirectResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
