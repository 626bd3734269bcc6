package app.navigation

/**
 * What the SDK router emits: NoneKey (go back), a TabKey (switch tab) or a RouteKey (open route).
 */
interface NavigationCommand
