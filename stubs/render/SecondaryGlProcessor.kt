// Stand-in name: the dual-surface processor that other files call app.processing.SurfaceProcessor.
package render

typealias SecondaryGlProcessor = app.processing.SurfaceProcessor
