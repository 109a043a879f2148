package render

// The name under which ChatActionHandler calls the dual-surface processor.
typealias SecondaryGlProcessor = app.processing.SurfaceProcessor
