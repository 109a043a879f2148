package app.task

// The names under which ChatActionHandler calls the surface processor and its renderer-setup task.
typealias GlSurfaceProcessor = Gate
typealias GlInitTask = CallbackTask
